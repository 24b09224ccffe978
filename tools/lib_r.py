# R.java per AAR package with only the symbols of the AAR's R.txt, valued from the app's R.txt
# (aapt --output-text-symbols). Files are rewritten only when changed.  usage: lib_r.py APP_R_TXT AARS_DIR OUT
import os, re, sys
def rtxt(p): return {(q[1], q[2]): (q[0], q[3]) for q in (l.strip().split(' ', 3) for l in open(p)) if len(q) == 4}
def main(app_txt, aars, out):
    app = rtxt(app_txt); n = miss = 0
    for a in sorted(os.listdir(aars)):
        rt = os.path.join(aars, a, 'R.txt')
        if not os.path.isfile(rt) or os.path.getsize(rt) == 0: continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(aars, a, 'AndroidManifest.xml')).read()).group(1)
        by = {}
        for t, name in rtxt(rt):
            if (t, name) in app: by.setdefault(t, []).append(name)
            else: miss += 1                   # symbol of an older dependency version
        src = f'package {pkg};\npublic final class R {{\n'
        for t in sorted(by):
            src += f'  public static final class {t} {{\n'
            for name in sorted(by[t]):
                kind, val = app[(t, name)]
                src += f'    public static final int[] {name} = {val};\n' if kind == 'int[]' else f'    public static int {name} = {val};\n'
            src += '  }\n'
        p = os.path.join(out, *pkg.split('.'), 'R.java'); os.makedirs(os.path.dirname(p), exist_ok=True)
        if not os.path.exists(p) or open(p).read() != src + '}\n': open(p, 'w').write(src + '}\n')
        n += 1
    print(f'lib_r: {n} library R classes ({miss} R.txt symbols not in the table, skipped)')
if __name__ == '__main__': main(*sys.argv[1:4])
