# Committed R classes (fixed ids) -> values/public.xml for aapt v1, written on every build.
# Pins every (type, name) of the committed R classes (and the id holders in com.zendetor.core)
# that some res dir defines; undefined names are skipped. Hand-written R classes of own packages
# (OWN_R, if present in src) come after them: their ids are pinned where they clash with nothing.
# Public ids also get <item type="id"/> (aapt v1 applies public.xml before layouts make @+id ids). aapt v1 insists on attr
# being type 0x01, the committed ids have anim 0x01 / attr 0x04: pinned with those two type bytes
# swapped, swap_types.py swaps them back in the built table and R files.
# usage: pin_ids.py SRC_JAVA OUT_PUBLIC_XML RES_DIR...
#        pin_ids.py --check SRC_JAVA R_TXT    (after the swap: reports committed ids the table does not keep)
import os, re, sys
R_FILES = ['com/zendetor/gui/R.java', 'com/zendetor/network/R.java', 'network/particle/theme/R.java',
           'com/zendetor/core/DrawableResources.java:drawable', 'com/zendetor/core/ResourceIds.java:id',
           'com/zendetor/core/ViewIds.java:id']
OWN_R = ['com/zendetor/core/R.java', 'com/zendetor/connectkit/R.java', 'com/zendetor/base/R.java']
SWAP = {0x01: 0x04, 0x04: 0x01}
NUM = r'(0x[0-9a-fA-F]+|\d+)'

def committed(root):
    ids, clash, own = {}, set(), False
    def add(t, n, v):
        if not own:
            if ids.setdefault((t, n), v) != v: clash.add((t, n))
        elif ids.get((t, n), v) != v or ((t, n) not in ids and v in used):
            print(f'pin_ids: {rel}: {t}/{n} 0x{v:08x} clashes with a committed id, not pinned', file=sys.stderr)
        else: ids[(t, n)] = v; used.add(v)
    for entry in R_FILES + [None] + OWN_R:
        if entry is None: own, used = True, set(ids.values()); continue
        rel, _, holder = entry.partition(':')
        path = os.path.join(root, rel)
        if not os.path.exists(path): continue
        s = open(path, encoding='utf-8').read()
        if holder:
            for n, v in re.findall(r'static int (\w+)\s*=\s*' + NUM + ';', s): add(holder, n, int(v, 0))
            continue
        parts = list(re.finditer(r'static final class (\w+)', s))
        for i, m in enumerate(parts):
            body = s[m.end():parts[i + 1].start() if i + 1 < len(parts) else len(s)]
            if m.group(1) != 'styleable':
                for n, v in re.findall(r'static (?:final )?int (\w+)\s*=\s*' + NUM + ';', body): add(m.group(1), n, int(v, 0))
                continue
            # attrs known only through styleable arrays (gui Themes_*): index field -> array value
            arrays = {a: [int(x, 0) for x in re.findall(NUM, v)] for a, v in
                      re.findall(r'(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}', body)}
            for n, i2 in re.findall(r'static int (\w+)\s*=\s*' + NUM + ';', body):
                a = max((a for a in arrays if n.startswith(a + '_')), key=len, default=None)
                if a and int(i2, 0) < len(arrays[a]) and arrays[a][int(i2, 0)] >> 24 == 0x7f:
                    add('attr', n[len(a) + 1:], arrays[a][int(i2, 0)])
    for k in clash: print(f'pin_ids: {k} has two committed ids, not pinned', file=sys.stderr); del ids[k]
    return ids

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'drawable': 'drawable', 'fraction': 'fraction', 'plurals': 'plurals',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'id': 'id'}

def defined(res_dirs, skip):
    """(type, name with '.' -> '_') -> real name, for everything aapt will define."""
    out = {}
    for res in res_dirs:
        for d in sorted(os.listdir(res)):
            t = d.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, d))):
                p = os.path.join(res, d, f)
                if os.path.abspath(p) == skip: continue
                if t != 'values': out[(t, f.split('.')[0])] = f.split('.')[0]
                if not f.endswith('.xml'): continue
                s = open(p, encoding='utf-8', errors='replace').read()
                if t != 'values':
                    for n in re.findall(r'@\+id/([\w.]+)', s): out[('id', n)] = n
                    continue
                for tag, n in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', s):
                    if tag in VALUE_TAGS: out[(VALUE_TAGS[tag], n.replace('.', '_'))] = n
                for a in re.findall(r'<item\b([^>]*)>', s):
                    t2, n = re.search(r'\btype="(\w+)"', a), re.search(r'\bname="([^"]+)"', a)
                    if t2 and n: out[(t2.group(1), n.group(1))] = n.group(1)
                # attr: defined at top level, or inside a declare-styleable with a format or enum/flag children
                spans = [m.span() for m in re.finditer(r'<declare-styleable\b.*?</declare-styleable>', s, re.S)]
                for m in re.finditer(r'<attr\b([^>]*?)(/?)>', s):
                    n = re.search(r'\bname="([^":]+)"', m.group(1))
                    inside = any(a <= m.start() < b for a, b in spans)
                    if n and (not inside or 'format=' in m.group(1) or not m.group(2)): out[('attr', n.group(1))] = n.group(1)
                for n in re.findall(r'<(?:enum|flag)\s[^>]*?\bname="([^"]+)"', s): out[('id', n)] = n   # aapt v1 makes ids of them
                for n in re.findall(r'@\+id/([\w.]+)', s): out[('id', n)] = n
    return out

def main(root, out, res_dirs):
    ids, have = committed(root), defined(res_dirs, os.path.abspath(out))
    pubs, items = [], []
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        real = have.get((t, n))
        if real is None: continue
        tb = (v >> 16) & 0xff
        v = (v & 0xff00ffff) | (SWAP.get(tb, tb) << 16)
        if t == 'id': items.append(f'  <item type="id" name="{real}"/>')
        pubs.append(f'  <public type="{t}" name="{real}" id="0x{v:08x}"/>')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/pin_ids.py -->\n<resources>\n'
                + ''.join(x + '\n' for x in items + pubs) + '</resources>\n')
    print(f'pin_ids: {len(pubs)} of {len(ids)} R ids pinned (the other names are not defined in res)')

def check(root, r_txt):
    built = {(q[1], q[2]): int(q[3], 16) for q in (l.split(' ', 3) for l in open(r_txt)) if q[0] == 'int'}
    bad = [f'{t}/{n} 0x{v:08x} built as 0x{built[(t, n)]:08x}' for (t, n), v in sorted(committed(root).items())
           if (t, n) in built and built[(t, n)] != v]
    if bad: print(f'pin_ids: WARNING {len(bad)} committed ids not kept: ' + ', '.join(bad[:10]), file=sys.stderr)

if __name__ == '__main__':
    if sys.argv[1] == '--check': check(sys.argv[2], sys.argv[3])
    else: main(sys.argv[1], sys.argv[2], sys.argv[3:])
