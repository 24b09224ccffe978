set -euo pipefail
B=$(cd "${1:?basedir}" && pwd); T=$B/target; APP_PKG=${2:?app package}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/aars" "$T/classes"

# 1. unpack each AAR once; its classes.jar (+ libs/*.jar) go into target/classes
res_dirs=(); res_args=(); fresh=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ] || [ ! -f "$T/classes/.aar-classes" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes"; fi
    done
    if [ -d "$d/res" ]; then fresh+=("$d/res"); fi
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ]; then res_dirs+=("$d/res"); res_args+=(-S "$d/res"); fi
done
touch "$T/classes/.aar-classes"

if [ ${#fresh[@]} -gt 0 ]; then python3 "$B/tools/sanitize_aar_res.py" "$FRAMEWORK" "$T/compat-res/values/compat_attrs.xml" "${fresh[@]}"; fi

# 2. data-binding layouts -> plain layouts (full copy of src/main/res in target/app-res)
python3 "$B/tools/strip_databinding.py" "$B/src/main/res" "$T/app-res"
python3 "$B/tools/sanitize_aar_res.py" "$FRAMEWORK" "$T/compat-res/values/compat_attrs.xml" "$T/app-res"

# 3. aapt v1: resource table + the app's R.java + R.txt; then a small R.java per library package
#    (R.java files are only rewritten when their content changes, so javac can skip them).
#    The ids of the committed R classes are pinned by a generated public.xml; aapt v1 wants attr at
#    type 0x01 where they have anim, so both are built swapped and swap_types.py swaps them back.
mkdir -p "$T/generated-sources/r" "$T/r-txt"
rm -rf "$T/r-new"; mkdir -p "$T/r-new"
python3 "$B/tools/pin_ids.py" "$B/src/main/java" "$T/app-res/values/public.xml" "$T/app-res" "${res_dirs[@]}" "$T/compat-res"
aapt package -f -m --no-crunch --auto-add-overlay --non-constant-id \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -A "$B/src/main/assets" \
  -S "$T/app-res" "${res_args[@]}" -S "$T/compat-res" \
  -J "$T/r-new" --output-text-symbols "$T/r-txt" -F "$T/resources-aapt.ap_"
python3 "$B/tools/swap_types.py" "$T/resources-aapt.ap_" "$T/resources.ap_" 1 4 \
  "$T/r-txt/R.txt" $(find "$T/r-new" -name R.java) >/dev/null
python3 "$B/tools/pin_ids.py" --check "$B/src/main/java" "$T/r-txt/R.txt"
app_r=$T/r-new/${APP_PKG//.//}/R.java
# R of the app package, and the same symbols as R of own packages whose R the code uses (none committed)
for pkg in "$APP_PKG" com.zendetor.core com.zendetor.connectkit com.zendetor.base; do
  rel=${pkg//.//}/R.java; dst=$T/generated-sources/r/$rel
  if [ "$pkg" != "$APP_PKG" ] && [ -f "$T/src-included/$rel" -o -f "$T/src-included/${rel%.java}.kt" ]; then
    echo "android-res: no generated $pkg.R: the one in src/main/java is compiled (its ids pinned where defined)" >&2
    rm -f "$dst"; continue
  fi
  mkdir -p "$(dirname "$dst")"; sed "1,/^package /s/^package .*;/package $pkg;/" "$app_r" > "$dst.new"
  if cmp -s "$dst.new" "$dst"; then rm "$dst.new"; else mv "$dst.new" "$dst"; fi
done
python3 "$B/tools/lib_r.py" "$T/r-txt/R.txt" "$T/aars" "$T/generated-sources/r"
echo "android-res: $(ls "$T"/aars | wc -l) AARs, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"

# 4. Robolectric reads the resource apk through this file (as the Android Gradle plugin writes it)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
