#!/usr/bin/env python3
"""Resource helpers for building Android libraries' res/ with Debian's aapt v1.

  aarres.py compat RES_DIR...               rewrite unpacked AAR res/ dirs (see below)
  aarres.py rjava APP_R_TXT OUT_DIR PKG=R.txt...
        write OUT_DIR/<pkg>/R.java for each library package, holding only the
        symbols of that library's own R.txt, with the ids aapt gave them in
        APP_R_TXT (aapt --output-text-symbols): what AGP does, and far smaller than
        aapt --extra-packages, which copies every symbol into every package.

compat: rewrite AAR res/ directories (unpacked copies under target/, never src/) so that
aapt v1 -- the only aapt Debian packages -- accepts what AGP's aapt2 wrote:

  <id name="x"/>                     -> <item type="id" name="x"/>
  <macro name="m">v</macro>, @macro/m -> v substituted everywhere, definition dropped
  <attr format="f" name="android:a"/> -> <attr name="android:a"/>  (a reference, not a
                                         redefinition of the framework attribute)
  the same <attr> twice in one <declare-styleable> -> once
  <attr name="android:lStar"/>         -> dropped: Debian's framework-res (API 29) lacks it;
                                         rjava gives X_android_lStar the index of X_lStar
  <dimen name="d">30%</dimen>           -> <item type="dimen" format="fraction" name="d">30%</item>
  @id/x used before its @+id/x (aapt2 allows forward references) -> every @+id/x of a
                                         res dir also declared in values/aapt1_ids.xml

(edits the files in place, idempotent)
"""
import os
import re
import sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ANDROID_ATTR_FMT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")')
ANDROID_ATTR_FMT2 = re.compile(r'(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
NEWER_ANDROID_ATTR = re.compile(r'\s*<attr\s+name="android:lStar"\s*/>')
ATTR_NAME = re.compile(r'<attr\b[^>]*\bname="([^"]+)"')


def xml_files(res_dirs, values_only=False):
    for res in res_dirs:
        for sub in sorted(os.listdir(res)):
            if values_only and not sub.startswith("values"):
                continue
            d = os.path.join(res, sub)
            if not os.path.isdir(d):
                continue
            for f in sorted(os.listdir(d)):
                if f.endswith(".xml"):
                    yield os.path.join(d, f)


def dedupe_styleable(m):
    seen, out = set(), []
    # split the body into <attr .../> or <attr ...>...</attr> elements and the text between
    parts = re.split(r'(<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>)', m.group(2), flags=re.S)
    for p in parts:
        n = ATTR_NAME.match(p)
        if n:
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
        out.append(p)
    return m.group(1) + "".join(out) + m.group(3)


def compat(res_dirs):
    res_dirs = [d for d in res_dirs if os.path.isdir(d)]
    macros = {}
    values = {}
    for f in xml_files(res_dirs, values_only=True):
        text = open(f, encoding="utf-8").read()
        for name, val in MACRO.findall(text):
            macros[name] = val.strip()
        values[f] = text

    def expand(text):
        for _ in range(10):
            new = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    changed = 0
    for f in xml_files(res_dirs):
        text = values.get(f) or open(f, encoding="utf-8").read()
        new = text
        if "/values" in f:
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            new = MACRO.sub("", new)
            new = ANDROID_ATTR_FMT.sub(r"\1\2", new)
            new = ANDROID_ATTR_FMT2.sub(r"\1", new)
            new = NEWER_ANDROID_ATTR.sub("", new)
            new = STYLEABLE.sub(dedupe_styleable, new)
            new = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if "@macro/" in new:
            new = expand(new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
            changed += 1
    for res in res_dirs:
        ids = set()
        for f in xml_files([res]):
            if not f.endswith("aapt1_ids.xml"):
                ids.update(PLUS_ID.findall(open(f, encoding="utf-8").read()))
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as out:
                out.write("<resources>\n" + "".join(
                    f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    print(f"aarres compat: {changed} files rewritten, {len(macros)} macros expanded", file=sys.stderr)


def read_rtxt(path):
    """R.txt lines: 'int attr name 0x7f040001' / 'int[] styleable Name { 0x.., 0x.. }'."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def rjava(app_rtxt, out_dir, libs):
    values = {(t, n): (jt, v) for jt, t, n, v in read_rtxt(app_rtxt)}
    for spec in libs:
        pkg, rtxt = spec.split("=", 1)
        by_type = {}
        for jt, t, n, _ in read_rtxt(rtxt):
            if (t, n) in values:
                by_type.setdefault(t, {})[n] = values[(t, n)]
            elif t == "styleable" and (t, n.replace("_android_", "_")) in values:
                by_type.setdefault(t, {})[n] = values[(t, n.replace("_android_", "_"))]
        d = os.path.join(out_dir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"/* generated by tools/aarres.py from {os.path.basename(os.path.dirname(rtxt))}/R.txt */\n")
            f.write(f"package {pkg};\n\npublic final class R {{\n    private R() {{}}\n")
            for t in sorted(by_type):
                f.write(f"    public static final class {t} {{\n        private {t}() {{}}\n")
                for n, (jt, v) in sorted(by_type[t].items()):
                    f.write(f"        public static final {jt} {n} = {v};\n")
                f.write("    }\n")
            f.write("}\n")


if __name__ == "__main__":
    if sys.argv[1:2] == ["compat"]:
        compat(sys.argv[2:])
    elif sys.argv[1:2] == ["rjava"]:
        rjava(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        raise SystemExit(__doc__)
