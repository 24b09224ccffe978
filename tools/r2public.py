# Shipped R.java (fixed ids) -> values/public.xml for aapt v1.  usage:
#   r2public.py SHIPPED_R_JAVA target/resources.ap_ > src/main/res/values/public.xml
# (resources.ap_ of a build WITHOUT public.xml: tells which names exist and their real spelling,
#  R.java has '_' where style names have '.'). Left out: styleable, attr (aapt v1 forces attr to
#  type 0x01), anything whose shipped type byte is 0x01 (aapt2 gives it to anim), undefined names.
import re, subprocess, sys
def main(r_java, ap):
    cls, shipped = None, {}
    for line in open(r_java, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m: cls = m.group(1); continue
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', line)
        if m and cls: shipped[(cls, m.group(1))] = int(m.group(2), 0) & 0xffffffff
    dump = subprocess.run(['aapt', 'dump', 'resources', ap], capture_output=True, text=True, check=True).stdout
    built = {(t, re.sub(r'[.:-]', '_', n)): n for t, n in re.findall(r'spec resource 0x7f\w{6} [\w.]+:(\w+)/(\S+):', dump)}
    ids, pubs, skip = [], [], 0
    for (t, name), v in sorted(shipped.items(), key=lambda kv: kv[1]):
        if t in ('styleable', 'attr') or (v >> 16) & 0xff == 1: continue
        if (t, name) not in built: skip += 1; continue
        if t == 'id': ids.append(f'  <item type="id" name="{name}"/>')   # public ids must be declared in values
        pubs.append(f'  <public type="{t}" name="{built[(t, name)]}" id="0x{v:08x}"/>')
    print('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(ids + pubs) + '\n</resources>')
    print(f'r2public: {len(pubs)} pinned, {skip} undefined here (left out)', file=sys.stderr)
if __name__ == '__main__': main(sys.argv[1], sys.argv[2])
