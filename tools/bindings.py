"""Reads the binding classes of src/main/java/app/databinding (view bindings and data bindings) into
plain records: fields, the views each binds (index/id/type), the layout each names. Used by gen_layouts.py."""
import os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BDIR = os.path.join(ROOT, 'src/main/java/app/databinding')


def strip_comments(t):
    return re.sub(r'//[^\n]*|/\*.*?\*/', '', t, flags=re.S)


class Binding:
    def __init__(self, name, text):
        self.name, self.raw = name, text
        t = self.text = strip_comments(text)
        m = re.search(r'\b(?:public\s+)?(abstract\s+)?(?:final\s+)?class\s+' + name + r'\b([^{]*)\{', t)
        self.abstract = bool(m and m.group(1))
        head = m.group(2) if m else ''
        e = re.search(r'extends\s+([\w.]+)', head)
        self.sup = e.group(1).split('.')[-1] if e else None
        self.viewbinding = bool(re.search(r'implements\s+[\w.]*ViewBinding\b', head))
        lay = re.findall(r'R\.layout\.(\w+)', t)
        self.layout = lay[0] if lay else None
        self.fields = re.findall(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', t)   # (type, name)
        # abstract data binding: constructor parameters after (component, root, localFieldCount)
        self.params = []
        c = re.search(r'(?:public|protected)\s+' + name + r'\s*\(([^)]*)\)', t)
        if c:
            ps = [p.strip() for p in c.group(1).split(',') if p.strip()]
            self.params = [tuple(re.sub(r'@\w+\s*', '', p).split()[-2:]) for p in ps]
        self.ids = {int(i): n for n, i in re.findall(r'\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', t)}
        self.size = None
        s = re.search(r'mapBindings\([^,]+,[^,]+,\s*(\d+)', t)
        if s: self.size = int(s.group(1))
        self.slots = {}     # index -> view class, or ('include', BindingName)
        self.super_args = []  # the super(...) call's view arguments in order: (index, type)
        for typ, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', t):
            if typ.split('.')[-1] in ('View',) and int(i) in self.slots:
                continue
            self.slots[int(i)] = typ
        for b, i in re.findall(r'([\w.]+)\.bind\(\s*\(\s*[\w.]*View\s*\)\s*\w+\s*\[\s*(\d+)\s*\]\s*\)', t):
            self.slots[int(i)] = ('include', b.split('.')[-1])
        sc = re.search(r'super\(\s*\w+\s*,\s*\w+\s*,\s*\d+\s*(.*?)\)\s*;\s*\n', t, re.S)
        if sc:
            for a in split_args(sc.group(1)):
                a = a.strip()
                m1 = re.search(r'([\w.]+)\.bind\(\s*\(\s*[\w.]*View\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', a)
                m2 = re.search(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', a)
                if m1: self.super_args.append((int(m1.group(2)), m1.group(1).split('.')[-1]))
                elif m2: self.super_args.append((int(m2.group(2)), 'androidx.databinding.ViewStubProxy' if 'ViewStubProxy' in a else m2.group(1)))
                elif a: self.super_args.append((None, a))
        # view binding: (id, type) pairs in lookup order, the root type
        self.vb_views, self.vb_root = [], None
        if self.viewbinding:
            body = t[t.find('bind('):] if 'bind(' in t else ''
            cur = None
            for st in re.split(r'[;{}]', body):
                m = re.search(r'\bid\s*=\s*R\.id\.(\w+)', st)
                if m: cur = m.group(1)
                m = re.search(r'([\w.]+)\s+\w+\s*=\s*(?:\([\w.]+\)\s*)?(?:\w+\.)?find(?:ChildViewById|ViewById)\(\s*\w+\s*,\s*(?:R\.id\.(\w+)|id)', st)
                if m:
                    self.vb_views.append([m.group(2) or cur, m.group(1)])
                m = re.search(r'(\w+)\s+\w+\s*=\s*(\w+)\.bind\(', st)
                if m and self.vb_views and m.group(2) != self.name:
                    self.vb_views[-1][1] = ('include', m.group(2))
            r = re.search(r'new\s+' + name + r'\(\s*\(\s*([\w.]+)\s*\)', body)
            g = re.search(r'public\s+([\w.]+)\s+getRoot\(', t)
            self.vb_root = r.group(1) if r else (g.group(1) if g else 'android.widget.FrameLayout')


def split_args(s):
    out, depth, cur = [], 0, ''
    for c in s:
        if c in '([': depth += 1
        if c in ')]': depth -= 1
        if c == ',' and depth == 0:
            out.append(cur); cur = ''
        else:
            cur += c
    if cur.strip(): out.append(cur)
    return out


def load():
    res = {}
    for f in sorted(os.listdir(BDIR)):
        if f.endswith('.java'):
            res[f[:-5]] = Binding(f[:-5], open(os.path.join(BDIR, f), encoding='utf-8').read())
    return res
