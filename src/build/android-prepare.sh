#!/usr/bin/env bash
# generate-sources step (exec-maven-plugin). In: target/aar-files/*.aar, target/test-aar-files/*.aar.
# Out: AAR classes in target/classes (test AARs: target/test-classes), R.java in target/generated-sources/r,
#      resource apk target/resources.ap_.
set -euo pipefail

BASE=$1          # ${project.basedir}
TARGET=$2        # ${project.build.directory}
FRAMEWORK=$3     # framework-res.apk (Debian package android-framework-res)
APP_PKG=$4       # application package (R class package)

AARS=$TARGET/aars
TAARS=$TARGET/test-aars
GEN=$TARGET/generated-sources/r

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. AAR set (names + sizes) changed -> old library classes in target/classes are stale: start afresh
sig() { for d in "$TARGET/aar-files" "$TARGET/test-aar-files"; do
          [ -d "$d" ] && (cd "$d" && for f in *.aar; do [ -f "$f" ] && echo "$d/$f $(stat -c %s "$f")"; done)
        done | md5sum | cut -d' ' -f1; }
SIG=$(sig)
if [ "$SIG" != "$(cat "$TARGET/aars.sig" 2>/dev/null || true)" ]; then
  rm -rf "$AARS" "$TAARS" "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$AARS" "$TAARS" "$TARGET/classes" "$TARGET/test-classes"
  # 1. unzip each AAR; its classes.jar and libs/*.jar into the class output dir
  for pair in "$TARGET/aar-files:$AARS:$TARGET/classes" "$TARGET/test-aar-files:$TAARS:$TARGET/test-classes"; do
    IFS=: read -r from to classes <<<"$pair"
    [ -d "$from" ] || continue
    for a in "$from"/*.aar; do
      [ -f "$a" ] || continue
      n=$(basename "$a" .aar)
      unzip -qo "$a" -d "$to/$n"
      for j in "$to/$n/classes.jar" "$to/$n"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$classes"
      done
    done
  done
  # 2. aapt v1 rejects <id name="x"/> (lifecycle AARs): rewrite to <item type="id" name="x"/>
  for f in $(grep -rl --include='*.xml' '<id name=' "$AARS"/*/res 2>/dev/null || true); do
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
  done
  echo "$SIG" > "$TARGET/aars.sig"
fi

# skip aapt when its inputs are unchanged (unchanged R.java -> no recompilation)
INPUTS=$( { cat "$TARGET/aars.sig"; md5sum "$0" "$BASE/src/main/AndroidManifest.xml";
            find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE"/stubs/*/res -type f -printf '%p %s %T@\n' 2>/dev/null | sort; } | md5sum | cut -d' ' -f1)
if [ "$INPUTS" = "$(cat "$TARGET/aapt.sig" 2>/dev/null || true)" ] && [ -f "$TARGET/resources.ap_" ] && [ -d "$GEN" ]; then
  echo "android-prepare: resources up to date"
  exit 0
fi

# 3. resource dirs and packages of the AARs that have resources
RES_ARGS=()
PKGS=()
# resources of the stand-ins in stubs/ (their attributes), after the app's own
for d in "$BASE"/stubs/*/res; do
  [ -d "$d" ] && RES_ARGS+=(-S "$d")
done
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

# 4. aapt: app res first (the first -S wins), then every AAR's res
rm -rf "$GEN" "$TARGET/resources.ap_"
mkdir -p "$GEN"
aapt package -f -m \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  --auto-add-overlay \
  --no-version-vectors \
  --extra-packages "$EXTRA" \
  -0 ttf -0 db \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

echo "$INPUTS" > "$TARGET/aapt.sig"
echo "android-prepare: $(ls -d "$AARS"/*/ | wc -l) AARs, R for $APP_PKG + ${#PKGS[@]} library packages, $TARGET/resources.ap_"
