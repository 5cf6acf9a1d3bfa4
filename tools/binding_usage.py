"""Which members the app's code reads from each binding class (binding.tvTitle, it.rvList, ...): the field
names a binding class must declare. Used by gen_layouts.py for binding classes that are missing."""
import os, re
from bindings import ROOT, BDIR

SRC = os.path.join(ROOT, 'src/main/java')
HOSTS = r'(?:Base\w*Fragment|Base\w*Activity\w*|Base\w*Dialog\w*|Hilt\w*|\w*BottomSheet\w*)'
NOT_FIELDS = {'root', 'lifecycleOwner', 'executePendingBindings', 'invalidateAll', 'unbind', 'setLifecycleOwner',
              'getRoot', 'hasPendingBindings', 'setVariable', 'addOnRebindCallback', 'let', 'apply', 'also', 'run',
              'javaClass', 'toString', 'hashCode', 'equals', 'context', 'resources'}
KW = {'it', 'this', 'context', 'item', 'holder', 'view', 'itemView', 'position', 'adapter', 'list', 'data', 'model',
      'requireContext', 'requireActivity', 'activity', 'resources', 'Glide', 'String', 'Log', 'R', 'super', 'binding',
      'mContext', 'viewModel', 'context1', 'Toast', 'Intent', 'Color', 'ContextCompat', 'View', 'Math', 'AppConfig'}


def block(text, i):
    """body of the { } block whose '{' is the first one at/after i"""
    s = text.find('{', i)
    if s < 0: return ''
    d = 0
    for k in range(s, len(text)):
        if text[k] == '{': d += 1
        elif text[k] == '}':
            d -= 1
            if d == 0: return text[s + 1:k]
    return text[s + 1:]


def members(text, var):
    return re.findall(r'(?<![\w.])' + re.escape(var) + r'(?:\?|!!)?\.(\w+)', text)


VIEW_MEMBERS = set('''text setText textSize setTextColor typeface hint setImageResource setImageDrawable setImageBitmap adapter
layoutManager addItemDecoration scrollToPosition smoothScrollToPosition currentItem registerOnPageChangeCallback setAnimation
playAnimation pauseAnimation cancelAnimation isChecked setOnCheckedChangeListener addView removeAllViews children childCount
startShimmer stopShimmer setOnClickListener visibility isVisible isInvisible isGone show hide hideInvisible show3 isEnabled
isSelected alpha background setBackgroundResource setBackgroundColor backgroundTintList post layoutParams setOnTouchListener
animate progress max setColorFilter imageTintList setTextColor paintFlags root selectedItemId setOnItemSelectedListener
doAfterTextChanged addTextChangedListener setSelection requestFocus clearFocus isClickable isFocusable setPadding
setOnLongClickListener performClick translationX translationY rotation scaleX scaleY elevation foreground'''.split())


def bare(body):
    return {x for x, m in re.findall(r'(?<![\w.])([a-z]\w*)(?:\?|!!)?\.(\w+)', body) if x not in KW and m in VIEW_MEMBERS}


def scoped(t, prefix):
    got = set()
    for m in re.finditer(prefix + r'\s*(?:\?|!!)?\.(apply|run|let|also)\s*\{(\s*(\w+)\s*->)?', t):
        body = block(t, m.start(1))
        if m.group(1) in ('apply', 'run'):
            got |= bare(body)
        else:
            got |= set(members(body, m.group(3) or 'it'))
    return got


def collect():
    names = set(f[:-5] for f in os.listdir(BDIR) if f.endswith('.java'))
    use = {}
    for d, _, fs in os.walk(SRC):
        if d.startswith(BDIR): continue
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            found = set(re.findall(r'\b(\w*Binding\w*|LayoutHeader)\b', t))
            for b in found:
                if b in ('ViewDataBinding', 'ViewBinding', 'DataBindingUtil'): continue
                if not (b in names or re.search(r'import\s+[\w.]*databinding\.' + b + r'\b', t)): continue
                got = use.setdefault(b, set())
                vars_ = set()
                if re.search(HOSTS + r'\s*<\s*' + b + r'\s*>', t):
                    vars_ |= {'binding', 'mViewDataBinding', 'mBinding', 'viewBinding'}
                vars_ |= set(re.findall(r'(\w+)\s*:\s*' + b + r'\b', t))
                vars_ |= set(re.findall(r'\b' + b + r'\s+(\w+)\s*[=;,)]', t))
                vars_ |= set(re.findall(r'(\w+)\s*=\s*(?:\(?\s*)?(?:DataBindingUtil\.\w+\s*<\s*' + b + r'\s*>|' + b + r'\.(?:bind|inflate)\b|[^\n]*\bas\??\s+' + b + r'\b)', t))
                for v in vars_:
                    got |= set(members(t, v))
                    got |= scoped(t, r'(?<![\w.])' + re.escape(v))
                # DataBindingUtil.bind<B>(..)?.apply { .. } / B.bind(..).let { x -> .. } / (y as B).run { .. }
                got |= scoped(t, r'(?:DataBindingUtil\.\w+\s*<\s*' + b + r'\s*>\s*\([^)]*\)|' + b + r'\.bind\([^)]*\)|as\??\s+' + b + r'\s*\))')
                for m in re.finditer(r'with\s*\(\s*(\w+)\s*\)\s*\{', t):   # with(binding) { tvTitle.text = .. }
                    if m.group(1) in vars_:
                        got |= bare(block(t, m.start()))
    return {b: sorted(n - NOT_FIELDS) for b, n in use.items()}


if __name__ == '__main__':
    import sys
    u = collect()
    for b in sys.argv[1:] or sorted(u):
        print(b, u.get(b))
