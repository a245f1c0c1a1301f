#!/usr/bin/env bash
# Android build steps Maven has no plugin for. Run by exec-maven-plugin in the
# initialize phase, right after maven-dependency-plugin copied every AAR of the
# class path (compile and test scope) to target/aar/.
#   1. unpack each AAR's classes.jar (and libs/*.jar) into target/classes, so that
#      kotlinc, javac and surefire all see them (Maven puts no AAR on a class path);
#   2. rewrite the AARs' res/ copies for aapt v1 (tools/aarres.py compat), then link
#      src/main/res plus every AAR's res/ with aapt (v1, Debian) into
#      - target/generated-sources/aapt/<app package>/R.java (aapt -J), and one R.java
#        per library package holding that library's R.txt symbols with the app's ids
#        (tools/aarres.py rjava);
#      - target/aapt/resources.ap_: the binary resources apk (resources.arsc, compiled
#        res/, src/main/assets) that Robolectric loads;
#   3. write target/test-classes/com/android/tools/test_config.properties, which
#      tells Robolectric where the apk and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
AARS=$T/aar
# framework resources to link against: Debian's android-framework-res (API 29).
# (aapt v1 cannot parse the resources.arsc of android-all 15.)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
GEN=$T/generated-sources/aapt
OUT=$T/aapt

command -v python3 >/dev/null || { echo "android-prep: python3 is needed" >&2; exit 1; }
# -- 0. tools from Debian: aapt (v1) and unzip
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  echo "android-prep: installing Debian packages aapt, unzip and android-framework-res" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq >&2
  apt-get install -y -qq aapt unzip android-framework-res >&2
fi
[ -e "$FRAMEWORK/resources.arsc" ] || [ -f "$FRAMEWORK" ] || { echo "android-prep: no $FRAMEWORK" >&2; exit 1; }

# -- 1. AARs in dependents-first order (the generated block of pom.xml is written
#       in that order); AARs not listed there (test scope: androidx.test:monitor, ...) last
ordered=()
while read -r g a v; do
  f=$AARS/$g.$a-$v.aar
  [ -f "$f" ] && ordered+=("$f")
done < <(sed -n '/BEGIN GENERATED android-deps/,/END GENERATED android-deps/p' pom.xml |
         grep '<type>aar</type>' |
         sed -E 's#.*<groupId>([^<]*)</groupId><artifactId>([^<]*)</artifactId><version>([^<]*)</version>.*#\1 \2 \3#')
for f in "$AARS"/*.aar; do
  [[ " ${ordered[*]} " == *" $f "* ]] || ordered+=("$f")
done

# -- 0b. the sources to compile: src/main/java less the files named in left-out.txt
#        (the files that don't compile yet), linked into target/sources
python3 "$BASE/tools/sources.py" "$BASE"

mkdir -p "$T/classes" "$GEN" "$OUT"
lib_res=()
packages=()
for f in "${ordered[@]}"; do
  d=${f%.aar}
  stamp=$T/classes/META-INF/aar-unpacked/$(basename "$d")   # gone with target/classes
  if [ ! -f "$stamp" ] || [ ! -d "$d" ] || [ "$f" -nt "$stamp" ]; then
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # module-info would turn target/classes into a named module; signatures would not match
      unzip -q -o "$j" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' \
        'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]
    done
    mkdir -p "$(dirname "$stamp")"
    touch "$stamp"
  fi
  # Debian's framework-res is API 29: resources for API 30 and up (color-v31: android:lStar,
  # @android:color/system_*) can't link against it, and their default versions serve instead
  [ -d "$d/res" ] && find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    lib_res+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg=$d/R.txt")
  fi
done

# aapt2-only syntax in the AARs' res/ copies (macros, <id>, ...) rewritten for aapt v1
python3 "$BASE/tools/aarres.py" compat "${lib_res[@]}"
# -- 2. aapt: R.java for the app and every library package, plus the resources apk.
#       The first -S wins over later ones: the app, then dependents before dependencies.
res_args=(-S "$APP_RES")
for r in "${lib_res[@]}"; do res_args+=(-S "$r"); done
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
rm -rf "$GEN"
mkdir -p "$GEN"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages unnamed \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
# view binding classes for the app's layouts, as the Android Gradle plugin makes them
python3 "$BASE/tools/viewbinding.py" "$APP_RES" "$T/sources" "$GEN" "$app_pkg"
# one R per library package, with the library's own symbols (its R.txt) and the app's ids
python3 "$BASE/tools/aarres.py" rjava "$OUT/R.txt" "$GEN" "${packages[@]}"

# -- 3. Robolectric's build-system hook (read by RobolectricTestRunner from the class path)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prep: ${#ordered[@]} AARs unpacked, $(( ${#lib_res[@]} + 1 )) res dirs linked, R for $app_pkg + ${#packages[@]} library packages"
