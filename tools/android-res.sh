#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Gradle, no Android SDK).
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin wrote the AAR lists (classpath order) to
# target/android/aars-main.txt and target/android/aars-test.txt.
#
#  1. unpacks every AAR into target/android/aar/NNN-name/
#  2. extracts the AARs' classes.jar (and libs/*.jar) into target/classes
#     (compile + runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. runs Debian's aapt (v1) once over src/main/res + every library res/ (overlays, in
#     Maven's classpath order), writing R.java for the app package and every library
#     package, R.txt, and the binary resource apk target/android/resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
ANDROID_ALL_JAR=${4:-}        # optional: with FRAMEWORK_STUB=true, build tools/framework-stub.sh's apk from it
FRAMEWORK_STUB=${5:-false}
OWN_PACKAGES=${6:-}          # colon-separated: other packages of this project whose R the code imports
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

OUT=$BUILD/android
GEN_R=$BUILD/generated-sources/r
GEN_TEST_RES=$BUILD/generated-test-resources/android
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$OUT/aar" "$OUT/assets" "$GEN_R" "$GEN_TEST_RES"
mkdir -p "$OUT/aar" "$GEN_R" "$GEN_TEST_RES/com/android/tools" "$BUILD/classes" "$BUILD/test-classes"

read_list() { # classpath-style list written by dependency:build-classpath -> one path per line
  [ -s "$1" ] && { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' || true
}

unpack_classes() { # $1 = unpacked aar dir, $2 = target classes dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

# Library resources are compiled by aapt2 upstream; aapt v1 is stricter. Rewrite the few
# aapt2-only forms (only in the unpacked copy):
#  - <id name="x"/>                        -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> -> <attr name="android:x"/> (v1: "already defined")
#  - @id/x used before its @+id/x in the same layout -> declare every such id in values/
fix_library_res() {
  local res=$1 ids
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$res" --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      printf '    <item type="id" name="%s"/>\n' $ids
      echo '</resources>'; } > "$res/values/zz-aapt1-ids.xml"
  fi
}

# Served AARs built against the support library (no registry here serves it): point their classes
# and layouts at AndroidX (tools/Jetify.java, with the ASM jars that Maven copies to $OUT/jetify)
jetify() { # $1 = unpacked aar dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ] && [ "$(unzip -p "$jar" '*.class' | grep -ac 'android/support/')" != 0 ]; then
      java -cp "$(ls "$OUT"/jetify/*.jar | paste -sd:)" "$BASEDIR/tools/Jetify.java" "$jar" "$jar.x" && mv "$jar.x" "$jar"
    fi
  done
  [ -d "$1/res" ] && grep -rlq 'android\.support\.' "$1/res" && grep -rl 'android\.support\.' "$1/res" | xargs sed -i -E \
    -e 's#android\.support\.v4\.view\.(ViewPager|PagerAdapter)#androidx.viewpager.widget.\1#g' \
    -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
    -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g'
  return 0
}

n=0
res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
packages=()
while IFS= read -r aar; do
  n=$((n + 1))
  dir=$(printf '%s/aar/%03d-%s' "$OUT" "$n" "$(basename "$aar" .aar)")
  unzip -qo "$aar" -d "$dir"
  case "$aar" in */androidx/*|*/com/google/android/*) ;; *) jetify "$dir" ;; esac
  unpack_classes "$dir" "$BUILD/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_library_res "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  # R class for every library that has resources (library code reads its own R at run time)
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  fi
done < <(read_list "$OUT/aars-main.txt")

while IFS= read -r aar; do
  n=$((n + 1))
  dir=$(printf '%s/aar/%03d-%s' "$OUT" "$n" "$(basename "$aar" .aar)")
  unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$BUILD/test-classes"
done < <(read_list "$OUT/aars-test.txt")

[ -n "$OWN_PACKAGES" ] && packages+=($(echo "$OWN_PACKAGES" | tr ':' ' '))
extra=$(printf '%s\n' "${packages[@]}" | awk '!seen[$0]++' | paste -sd: -)

# aapt v1 takes only one -A; with several asset folders, merge them first
if [ ${#asset_args[@]} -gt 2 ]; then
  rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
  for ((i = ${#asset_args[@]} - 1; i > 0; i -= 2)); do cp -r "${asset_args[$i]}/." "$OUT/assets/"; done
  asset_args=(-A "$OUT/assets")
fi

# Fixed ids (src/main/res/values/public.xml): aapt v1 places a public entry only at an index below
# its type's entry count, so every pinned type gets unused "zz_pad_" entries, as many as its highest
# pinned index + 1, in an overlay linked last; they are left out of the R classes below.
PUBLIC_XML=$BASEDIR/src/main/res/values/public.xml
PAD_RES=$OUT/pad-res
rm -rf "$PAD_RES"
if [ -f "$PUBLIC_XML" ]; then
  mkdir -p "$PAD_RES/values"
  declare -A pad_count=()
  while read -r type entry; do
    n=$((16#$entry + 1))
    if [ "$n" -gt "${pad_count[$type]:-0}" ]; then pad_count[$type]=$n; fi
  done < <(sed -n 's/.*<public type="\([a-z]*\)" name="[^"]*" id="0x....\(....\)".*/\1 \2/p' "$PUBLIC_XML")
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for type in "${!pad_count[@]}"; do
      case $type in
        attr) form='<attr name="%s" format="boolean"/>' ;;
        id) form='<item type="id" name="%s"/>' ;;
        string) form='<string name="%s"></string>' ;;
        dimen) form='<dimen name="%s">0dp</dimen>' ;;
        color|drawable) form="<item type=\"$type\" name=\"%s\">#00000000</item>" ;;
        *) form="<item type=\"$type\" name=\"%s\">@null</item>" ;;
      esac
      seq -f "zz_pad_${type}_%.0f" 0 $((pad_count[$type] - 1)) | xargs printf "    $form\n"
    done
    echo '</resources>'
  } > "$PAD_RES/values/zz-pad.xml"
  res_args+=(-S "$PAD_RES")
fi

stub_args=()
if [ "$FRAMEWORK_STUB" = true ]; then
  stub=$OUT/framework-stub.apk
  if [ ! -f "$stub" ] || [ "$ANDROID_ALL_JAR" -nt "$stub" ]; then
    bash "$(dirname "$0")/framework-stub.sh" "$ANDROID_ALL_JAR" "$FRAMEWORK_RES" "$stub"
  fi
  stub_args=(-I "$stub")
fi

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" "${stub_args[@]}" \
  -J "$GEN_R" \
  --output-text-symbols "$OUT" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# the padding entries (see public.xml above) stay out of the R classes
[ -d "$PAD_RES" ] && find "$GEN_R" -name R.java -exec sed -i '/ zz_pad_[a-z]*_[0-9]*=/d' {} +

cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: $n AARs, R for $APP_PACKAGE + ${#packages[@]} library packages, $OUT/resources.ap_"
