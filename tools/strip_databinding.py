# Copy SRC res dir to OUT (recreated); data-binding layouts (<layout>) become plain layouts with the
# tags the data-binding compiler would set: root "layout/NAME_0", bound views "binding_N" (document
# order, root=0; views with @{}/@={} attrs or an <include> child; <include> gets none); expression
# attrs removed (or set to their default=); <data> dropped; xmlns moved to the root view.
# usage: strip_databinding.py SRC_RES_DIR OUT_RES_DIR
import os, re, sys, shutil
from xml.dom import minidom
EXPR = re.compile(r'^@=?\{(.*)\}$', re.S)
els = lambda n: [c for c in n.childNodes if c.nodeType == c.ELEMENT_NODE]
def strip(path, out, tagbase):
    doc = minidom.parse(path); layout = doc.documentElement
    if layout.tagName != 'layout': shutil.copyfile(path, out); return 0
    root = [e for e in els(layout) if e.tagName != 'data'][0]; n = [0]
    def visit(node, newtag):
        exprs = [a for a in list(node.attributes.values()) if EXPR.match(a.value.strip())]
        has_inc = any(c.tagName == 'include' for c in els(node))
        if node.tagName != 'merge' and (exprs or newtag or has_inc):
            tag = None
            if newtag: tag = f'{newtag}_{n[0]}'; n[0] += 1
            elif node.tagName != 'include': tag = f'binding_{n[0]}'; n[0] += 1
            for a in exprs:
                d = re.search(r',\s*default\s*=\s*(.+)$', EXPR.match(a.value.strip()).group(1), re.S)
                if d: node.setAttribute(a.name, d.group(1).strip().strip('"`\''))
                else: node.removeAttribute(a.name)
            if tag: node.setAttribute('android:tag', tag)
        for c in els(node): visit(c, newtag if (node.tagName == 'merge' and n[0] == 0) else None)
    visit(root, tagbase)
    for k, v in list(layout.attributes.items()):
        if k.startswith('xmlns') and not root.hasAttribute(k): root.setAttribute(k, v)
    open(out, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + root.toxml() + '\n'); return 1
def main(src, dst):
    shutil.rmtree(dst, ignore_errors=True); k = 0
    for d in sorted(os.listdir(src)):
        if not d.startswith('layout'): shutil.copytree(os.path.join(src, d), os.path.join(dst, d)); continue
        os.makedirs(os.path.join(dst, d))
        for f in sorted(os.listdir(os.path.join(src, d))):
            if f.endswith('.xml'): k += strip(os.path.join(src, d, f), os.path.join(dst, d, f), f'{d}/{f[:-4]}')
    print(f'strip_databinding: {k} binding layouts stripped')
if __name__ == '__main__': main(sys.argv[1], sys.argv[2])
