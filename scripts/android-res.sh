#!/usr/bin/env bash
# Called by Maven (maven-antrun-plugin, phase generate-sources) from the project's base dir.
#  1. unpacks every AAR dependency (lists written by maven-dependency-plugin:build-classpath) and
#     copies its classes.jar (and libs/*.jar) contents into target/classes (compile-scope AARs)
#     or target/test-classes (AARs only on the test class path, e.g. androidx.test:monitor);
#  2. compiles each AAR's res/ and the app's res/ with Debian's aapt2 and links them into one
#     binary resources apk, generating R.java for the app package and every AAR package;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# Needs: Debian packages aapt (aapt2) and android-framework-res, a JDK (javap), perl, unzip.
set -euo pipefail
BASE=${1:-$(pwd)}
cd "$BASE"
T=target
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=${APP_PKG:-com.csks.eyesatellite}
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
RES=${RES:-src/main/res}
ASSETS=${ASSETS:-src/main/assets}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-34}
HERE=$(cd "$(dirname "$0")" && pwd)

[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v "$AAPT2" >/dev/null || { echo "android-res.sh: $AAPT2 missing (apt-get install aapt)" >&2; exit 1; }

OUT=$T/android
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$OUT/compiled" "$T/generated-test-config/com/android/tools"

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(split "$T/aar-main.txt")
mapfile -t TEST_AARS < <(split "$T/aar-test.txt")
ANDROID_ALL=$(split "$T/android-all.txt" | head -1)
declare -A IS_MAIN=()
for f in "${MAIN_AARS[@]}"; do IS_MAIN["$f"]=1; done

# --- 1. unpack AARs -------------------------------------------------------------------------
unpack() { # $1 = aar, $2 = classes destination; prints the unpack dir
  local aar=$1 dest=$2 dir
  dir="$T/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' || true
    done
    touch "$dir/.stamp"
  fi
  echo "$dir"
}
LIB_ZIPS=(); PKGS=()
for f in "${TEST_AARS[@]}"; do
  if [ -z "${IS_MAIN[$f]:-}" ]; then unpack "$f" "$T/test-classes" >/dev/null; continue; fi
  d=$(unpack "$f" "$T/classes")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  z="$OUT/compiled/$(basename "$d").zip"
  if [ ! -f "$z" ] || [ "$d/.stamp" -nt "$z" ]; then
    perl "$HERE/inline-macros.pl" "$d/res"          # Debian's aapt2 predates <macro>
    "$AAPT2" compile --dir "$d/res" -o "$z"
  fi
  LIB_ZIPS+=(-R "$z")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done

# --- 2a. android-supplement.apk: public android resources of API 35 that Debian's API-29
#         framework-res.apk lacks (android:attr/lStar, android:color/system_*, ...), with their
#         real ids read from android-all's android.R classes, and placeholder values.
SUPP=$OUT/android-supplement.apk
if [ ! -f "$SUPP" ] || [ "$ANDROID_ALL" -nt "$SUPP" ]; then
  [ -f "$ANDROID_ALL" ] || { echo "android-res.sh: android-all jar not found ($T/android-all.txt)" >&2; exit 1; }
  S=$OUT/supplement; rm -rf "$S"; mkdir -p "$S/res/values"
  aapt dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' | tr '.' '_' > "$S/fw.txt"
  for t in attr color dimen string id integer bool; do
    javap -constants -cp "$ANDROID_ALL" "android.R\$$t" \
      | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/$t \1 \2/p"
  done > "$S/r35.txt"
  awk -v V="$S/res/values/values.xml" -v P="$S/res/values/public.xml" '
    FNR==NR { have[$1" "$2]=1; next }
    !(($1" "$2) in have) {
      id=$3; if (id<0) id+=4294967296
      if ($1=="attr") d="<attr name=\"" $2 "\"/>"
      else if ($1=="id") d="<item type=\"id\" name=\"" $2 "\"/>"
      else { v["color"]="#00000000"; v["dimen"]="0dp"; v["string"]="x"; v["bool"]="false"; v["integer"]="0"
             d="<" $1 " name=\"" $2 "\">" v[$1] "</" $1 ">" }
      defs=defs d "\n"; pubs=pubs sprintf("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, id); n++
    }
    END { printf "<resources>\n%s</resources>\n", defs > V; printf "<resources>\n%s</resources>\n", pubs > P
          print "android-res.sh: android-supplement.apk gets " n " API>29 public resources" }' "$S/fw.txt" "$S/r35.txt"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$S/AndroidManifest.xml"
  "$AAPT2" compile --dir "$S/res" -o "$S/res.zip"
  "$AAPT2" link -x --manifest "$S/AndroidManifest.xml" -o "$SUPP" "$S/res.zip"
fi

# --- 2b. app resources + link -------------------------------------------------------------
rm -f "$OUT/compiled/app.zip"
"$AAPT2" compile --dir "$RES" -o "$OUT/compiled/app.zip"
# com.amap.api.navi: the app reads colours through that package's R (defined in the app's res)
EXTRA=$(printf '%s\n' "${PKGS[@]}" com.amap.api.navi | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$OUT/resources.ap_
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
"$AAPT2" link -o "$APK" --manifest "$MANIFEST" \
  -I "$FRAMEWORK_RES" -I "$SUPP" \
  --auto-add-overlay --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" --java "$GEN" \
  --emit-ids "$OUT/ids.txt" "${ASSET_ARGS[@]}" \
  "${LIB_ZIPS[@]}" -R "$OUT/compiled/app.zip"

ABS=$(pwd)
cat > "$T/generated-test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$ABS/$APK
android_merged_manifest=$ABS/$MANIFEST
android_merged_assets=$ABS/$ASSETS
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#MAIN_AARS[@]} AARs on the compile class path, $((${#TEST_AARS[@]} - ${#MAIN_AARS[@]})) test-only; R.java for $APP_PKG + ${#PKGS[@]} AAR packages"
