#!/usr/bin/env python3
"""Generates src/main/res values (ids, strings, colors, dimens, public drawable ids) and placeholder
drawables/raw files for every resource the sources name (R.<type>.<name>).  Re-run after code changes:
  python3 tools/gen_values.py
Hand-written files (themes.xml, anim/, font/, layout/, ...) are left alone."""
import colorsys, hashlib, os, re, struct, zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]
RES = os.path.join(ROOT, 'src/main/res')
RDRAW = os.path.join(ROOT, 'src/main/java/com/base/architecture/io/R$drawable.java')
REF = re.compile(r'(?<![\w.])((?:[\w]+\.)*)(\w*R)\.(\w+)\.(\w+)')


def sources():
    for top in SRC:
        for d, _, fs in os.walk(top):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    yield os.path.join(d, f)


def call_args(text, open_paren):
    """Top-level argument count of the call whose '(' is at open_paren, and the index after ')'."""
    depth, n, i, q = 0, 1, open_paren, None
    while i < len(text):
        c = text[i]
        if q:
            if c == '\\': i += 1
            elif c == q: q = None
        elif c in '"\'': q = c
        elif c in '([{': depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0: return n, i + 1
        elif c == ',' and depth == 1: n += 1
        i += 1
    return n, i


def scan():
    refs, nargs = {}, {}
    for path in sources():
        text = open(path, encoding='utf-8', errors='replace').read()
        for m in REF.finditer(text):
            qual, rname, typ, name = m.groups()
            if qual.startswith('android.') or qual.startswith('com.google.android.material.') or rname not in ('R', 'SdpR'):
                continue
            if 'import com.google.android.material.R\n' in text and not qual:
                continue
            refs.setdefault(typ, set()).add(name)
            if typ != 'string':
                continue
            # getString(R.string.x, a, b) -> 2 format args; getString(R.string.x).format(a) / String.format(getString(..), a)
            head = text[:m.start()].rstrip()
            k = 0
            if head.endswith('('):
                fn = re.search(r'(\w+)\s*$', head[:-1])
                if fn and fn.group(1) in ('getString', 'string', 'getText'):
                    n, end = call_args(text, len(head) - 1)
                    k = n - 1
                    after = text[end:end + 12]
                    if k == 0 and re.match(r'\s*\.format\(', after):
                        k = call_args(text, end + after.index('('))[0]
                    before = text[:len(head) - 1 - len(fn.group(1))].rstrip()
                    outer = re.search(r'format\s*\(\s*(?:Locale\.\w+\s*,\s*|[\w.]*Locale[\w.()]*\s*,\s*)?(?:[\w.]+\.)?$', before)
                    if k == 0 and outer:
                        p = before.rindex('(', 0, outer.end())
                        k = call_args(text, p)[0] - 1 - (1 if 'Locale' in before[p:] else 0)
            nargs[name] = max(nargs.get(name, 0), k)
    return refs, nargs


def words(name):
    ws = re.sub(r'(?<=[a-z])(?=[A-Z])', ' ', name).replace('_', ' ').split()
    ws = [w for w in ws if not re.fullmatch(r'v\d+', w)] or ws   # version suffixes (_v43) are no words
    ws = [{'am': 'AM', 'pm': 'PM', 'desc': 'description', 'msg': 'message', 'btn': 'button'}.get(w, w) for w in ws]
    return ' '.join(ws)


def xml_text(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def hue_color(name, light=0.42, sat=0.6):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16) / 0xFFFFFF
    r, g, b = colorsys.hls_to_rgb(h, light, sat)
    return int(r * 255), int(g * 255), int(b * 255)


NAMED = [('transparent', '#00000000'), ('light_grey', '#FFD6D6D6'), ('grey_unselected', '#FFBDBDBD'), ('unselected', '#FFBDBDBD'),
         ('grey', '#FF8A8A8A'), ('main_text', '#FF212121'), ('main_background', '#FFFFFFFF'), ('white', '#FFFFFFFF'),
         ('black', '#FF000000'), ('tv_pink', '#FFE91E63'), ('pink', '#FFEC407A'), ('green', '#FF43A047'),
         ('yellow', '#FFF9A825'), ('selected', '#FFD81B60'), ('red', '#FFE53935'), ('blue', '#FF1E88E5')]


def color_of(name):
    for k, v in NAMED:
        if k in name:
            return v
    return '#FF%02X%02X%02X' % hue_color(name)


def png(path, rgb, size=24):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def write(rel, body):
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/gen_values.py -->\n<resources>\n' + body + '</resources>\n'
    if not os.path.exists(path) or open(path).read() != text:
        open(path, 'w').write(text)


def main():
    refs, nargs = scan()
    handwritten = set()  # names already defined by hand-written values files: skip them here
    for f in os.listdir(os.path.join(RES, 'values')):
        if not f.startswith('gen_') and f != 'public.xml':
            handwritten |= set(re.findall(r'name="([\w.]+)"', open(os.path.join(RES, 'values', f)).read()))
    ids = sorted(refs.get('id', set()))
    write('values/gen_ids.xml', ''.join('  <item type="id" name="%s"/>\n' % i for i in ids))
    strings = []
    for s in sorted(refs.get('string', set()) - handwritten):
        w = words(s)
        text = xml_text(w[:1].upper() + w[1:])
        n = nargs.get(s, 0)
        if n:
            text += ':' + ''.join(' %%%d$s' % (i + 1) for i in range(n))
        strings.append('  <string name="%s"%s>%s</string>\n' % (s, ' formatted="true"' if n else '', text))
    write('values/gen_strings.xml', ''.join(strings))
    write('values/gen_colors.xml', ''.join('  <color name="%s">%s</color>\n' % (c, color_of(c))
                                           for c in sorted(refs.get('color', set()) - handwritten)))
    dimens = {n: (re.match(r'_(\d+)sdp$', n).group(1) + 'dp' if re.match(r'_\d+sdp$', n) else '16dp') for n in refs.get('dimen', set())}
    write('values/gen_dimens.xml', ''.join('  <dimen name="%s">%s</dimen>\n' % kv for kv in sorted(dimens.items()) if kv[0] not in handwritten))
    # drawables: every name of R$drawable keeps its numeric id (public.xml); code-used ones are PNGs (decodable bitmaps)
    rdraw = re.findall(r'public static int (\w+) = (\d+);', open(RDRAW).read())
    used = refs.get('drawable', set())
    write('values/public.xml', ''.join('  <public type="drawable" name="%s" id="0x%08x"/>\n' % (n, int(v)) for n, v in rdraw))
    os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
    for n, _ in rdraw:
        if os.path.exists(os.path.join(RES, 'drawable', n + '.hand.xml')):
            continue
        xml, pngf = os.path.join(RES, 'drawable', n + '.xml'), os.path.join(RES, 'drawable', n + '.png')
        if n in used:
            if not os.path.exists(pngf) and not os.path.exists(xml):
                png(pngf, hue_color(n, 0.55, 0.55))
        elif not os.path.exists(xml) and not os.path.exists(pngf):
            open(xml, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"'
                                 ' android:shape="rectangle">\n  <solid android:color="#%02X%02X%02X"/>\n  <corners android:radius="8dp"/>\n'
                                 '  <size android:width="24dp" android:height="24dp"/>\n</shape>\n' % hue_color(n, 0.6, 0.5))
    missing = {t: sorted(n for n in names if t in ('layout', 'style', 'anim', 'raw', 'font', 'menu', 'navigation', 'array', 'xml'))
               for t, names in refs.items()}
    for t, names in sorted(missing.items()):
        have = {os.path.splitext(f)[0] for f in os.listdir(os.path.join(RES, t))} if os.path.isdir(os.path.join(RES, t)) else set()
        lack = [n for n in names if n not in have and n not in handwritten]
        if lack:
            print('%s without a file: %d  %s' % (t, len(lack), ' '.join(lack[:20])))


if __name__ == '__main__':
    main()
