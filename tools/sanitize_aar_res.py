# usage: sanitize_aar_res.py FRAMEWORK_APK COMPAT_ATTRS_XML RES_DIR...
import os, re, shutil, subprocess, sys
API = 29
def main(apk, compat_file, dirs):
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True, check=True).stdout
    pub = {f'{t}/{n}' for t, n, fl in re.findall(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', dump)
           if int(fl, 16) & 0x40000000}
    compat = set(re.findall(r'name="android_(\w+)"', open(compat_file).read())) if os.path.exists(compat_file) else set()
    known = lambda n: f'attr/{n}' in pub
    refs_ok = lambda s: all(f'{t or "attr"}/{n}' in pub for t, n in re.findall(r'[@?]android:(?:(\w+)/)?([\w.]+)', s))
    for res in dirs:
        for d in os.listdir(res):                       # qualifiers newer than API 29 (values-v31...)
            m = re.search(r'-v(\d+)(-|$)', d)
            if m and int(m.group(1)) > API: shutil.rmtree(os.path.join(res, d))
        files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
        isval = lambda p: os.path.basename(os.path.dirname(p)).startswith('values')
        macros = dict(m for p in files if isval(p) for m in
                      re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', open(p, encoding='utf-8').read(), re.S))
        for p in files:
            s = orig = open(p, encoding='utf-8').read()
            for _ in range(5): s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)   # <macro> inlined
            if isval(p):
                s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
                s = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
                def dedupe(m):                          # duplicate <attr> in one styleable
                    seen = set()
                    def one(a):
                        if a.group(1) in seen: return ''
                        seen.add(a.group(1)); return a.group(0)
                    return re.sub(r'\s*<attr\b[^>]*?name="([^"]+)"[^>]*?/>', one, m.group(0))
                s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
                s = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+"[^>]*?/>)', r'\1\2', s)
                s = re.sub(r'(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', s)
                def local(m):                           # keep R.styleable.X_android_lStar alive
                    if known(m.group(1)): return m.group(0)
                    compat.add(m.group(1)); return f'<attr name="android_{m.group(1)}"/>'
                s = re.sub(r'<attr name="android:(\w+)"[^>]*?/>', local, s)
                s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: m.group(0) if known(m.group(1)) else '', s, flags=re.S)
                s = re.sub(r'\s*<(item|color|dimen|style|integer|bool|string|drawable)\b[^>]*>[^<]*</\1>',
                           lambda m: m.group(0) if refs_ok(m.group(0)) else '', s)
            else:
                s = s.replace('"@id/', '"@+id/')        # aapt v1 wants ids defined before use
                s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known(m.group(1)) else '', s)
                s = re.sub(r'\s+[\w:]+="[@?]android:(?:\w+/)?[\w.]+"', lambda m: m.group(0) if refs_ok(m.group(0)) else '', s)
            if s != orig: open(p, 'w', encoding='utf-8').write(s)
    os.makedirs(os.path.dirname(compat_file), exist_ok=True)
    with open(compat_file, 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <attr name="android_{n}" format="reference|string|color|float|dimension|integer|boolean|fraction"/>\n'
                                          for n in sorted(compat)) + '</resources>\n')
if __name__ == '__main__': main(sys.argv[1], sys.argv[2], sys.argv[3:])
