#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# written the resolved AAR files to $AAR_LIST (':'-separated, in Maven's resolution order).
# Does the part of the Android Gradle plugin's work that a Robolectric test needs:
#   1. unpack every AAR into $AAR_DIR/<artifact>/
#   2. extract its classes.jar and libs/*.jar into $CLASSES_DIR (target/classes, which Maven puts
#      on both the compile and the test class path)
#   3. aapt package: the app's res first, then each AAR's res as an overlay (first match wins);
#      R.java for the app package and for every AAR package that has resources; the linked
#      resource table plus binary manifest as $RES_APK
#   (classes of the AARs named in $JETIFY are remapped from the support library to AndroidX with jarjar)
#   4. write com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory)
# Needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip;
# without unzip it falls back to the JDK's jar tool, slower).
set -euo pipefail

for v in AAR_LIST AAR_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR RES_APK MANIFEST RES_DIR FRAMEWORK_RES AAPT PACKAGE; do
  [ -n "${!v:-}" ] || { echo "android-resources.sh: $v is not set" >&2; exit 2; }
done
command -v "$AAPT" >/dev/null || { echo "android-resources.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

unpack() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$1" -d "$2" || [ $? -eq 1 ]   # 1 = warning only (e.g. an empty classes.jar)
  else
    (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1")
  fi
}

rm -rf "$AAR_DIR" "$R_DIR"
mkdir -p "$AAR_DIR" "$R_DIR" "$CLASSES_DIR"

res_args=(-S "$RES_DIR")
asset_args=()
[ -d "${ASSETS_DIR:-}" ] && asset_args+=(-A "$ASSETS_DIR")
packages=()
IFS=: read -r -a aars < "$AAR_LIST" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  unpack "$aar" "$dir"
  # AARs built on the old support library get their references moved to AndroidX (as Jetifier does)
  case " ${JETIFY:-} " in *" $(basename "$aar" .aar) "*)
    "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$JETIFY_RULES" "$dir/classes.jar" "$dir/classes-jetified.jar"
    mv "$dir/classes-jetified.jar" "$dir/classes.jar";;
  esac
  [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$CLASSES_DIR"
  for lib in "$dir"/libs/*.jar; do
    [ -f "$lib" ] && unpack "$lib" "$CLASSES_DIR"
  done
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -d "$dir/res" ]; then
    # aapt (v1) chokes on three things aapt2-era AARs contain: the <id name=".."/> shorthand;
    # format="" on a reference to a framework attr inside a declare-styleable (it reads that as a
    # second definition of android:alpha etc.); and @id/x used before the @+id/x that declares it.
    find "$dir/res" -name '*.xml' -not -path '*/raw*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [ "$pkg" != "$PACKAGE" ] && packages+=("$pkg")
  fi
done
# packages of the app's own sources that use R too (the face SDK's), ':'-separated
IFS=: read -r -a own <<< "${EXTRA_PACKAGES:-}" || true
packages+=("${own[@]}")
extra=$(printf '%s\n' "${packages[@]}" | awk '!seen[$0]++' | paste -sd: -)

mkdir -p "$(dirname "$RES_APK")"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$R_DIR" \
  -F "$RES_APK"

mkdir -p "$TEST_CLASSES_DIR/com/android/tools"
cat > "$TEST_CLASSES_DIR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$PACKAGE
PROPS
echo "android-resources.sh: ${#aars[@]} AARs, R for $PACKAGE${extra:+:$extra}"
