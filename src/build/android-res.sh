#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build (exec-maven-plugin, phase generate-sources).
#  1. unzips every AAR listed in $BUILD_DIR/aar/aar-classpath.txt (dependency:build-classpath, includeTypes=aar,
#     includeScope=runtime) and every jetified AAR in $BUILD_DIR/aar/jetified/ to $BUILD_DIR/aar/unpacked/<artifactId-version>/ and its classes.jar + libs/*.jar
#     into $CLASSES_DIR (target/classes is on both the compile and the test class path);
#     AARs only in aar-test-classpath.txt (test scope): classes into $TEST_CLASSES_DIR, res ignored;
#  2. rewrites the few aapt2-only constructs of the AARs' res/ that aapt 1 rejects;
#  3. runs Debian's aapt (1) over src/main/res + each AAR's res/ ->
#     $BUILD_DIR/generated-sources/r   : R.java for APP_PACKAGE, EXTRA_PACKAGES and each AAR's package
#     $BUILD_DIR/android/resources.ap_ : resources.arsc + compiled xml (+ assets) for Robolectric
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
TEST_CLASSES_DIR=${TEST_CLASSES_DIR:-}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1") # slower fallback: one JVM per archive
  fi
}

# AAR res/ is written for aapt2; rewrite the few constructs aapt 1 rejects
fixup_res() {
  [ -d "$1" ] || return 0
  # <id name="x"/> -> <item type="id" name="x"/>; no format= on a reused android: attr in a declare-styleable
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # a forward @id/x (x declared by a later @+id/x in the same file): aapt 1 rejects it, @+id is always accepted
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() { # aar dir classes-dest
  if [ ! -f "$2/.done" ] || [ "$1" -nt "$2/.done" ]; then
    rm -rf "$2"
    extract "$1" "$2"
    local jar
    for jar in "$2/classes.jar" "$2"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$3"
    done
    fixup_res "$2/res"
    touch "$2/.done"
  fi
}

manifest=$BASEDIR/src/main/AndroidManifest.xml
unpacked=$BUILD_DIR/aar/unpacked
gen=$BUILD_DIR/generated-sources/r
out=$BUILD_DIR/android
main_list=$BUILD_DIR/aar/aar-classpath.txt
test_list=$BUILD_DIR/aar/aar-test-classpath.txt
mkdir -p "$unpacked" "$gen" "$out" "$CLASSES_DIR"

res_args=(-S "$BASEDIR/src/main/res")
pkgs=$EXTRA_PACKAGES
declare -A rtxt=() # AAR package -> its R.txt file(s)
IFS=: read -r -a aars < "$main_list" || true
aars+=("$BUILD_DIR"/aar/jetified/*.aar) # jetified by src/build/jetify.sh
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue # Maven's resolution order, direct dependencies first: the first -S wins a clash
  [ -n "$aar" ] || continue
  dir=$unpacked/$(basename "$aar" .aar)
  unpack "$aar" "$dir" "$CLASSES_DIR"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then
    pkgs=${pkgs:+$pkgs:}$pkg
    [ -f "$dir/R.txt" ] && rtxt[$pkg]=${rtxt[$pkg]:+${rtxt[$pkg]}:}$dir/R.txt
  fi
done

if [ -n "$TEST_CLASSES_DIR" ] && [ -f "$test_list" ]; then
  mkdir -p "$TEST_CLASSES_DIR"
  IFS=: read -r -a test_aars < "$test_list" || true
  for aar in "${test_aars[@]}"; do
    [ -n "$aar" ] || continue
    case ":$(cat "$main_list"):" in *":$aar:"*) continue ;; esac
    unpack "$aar" "$unpacked/test/$(basename "$aar" .aar)" "$TEST_CLASSES_DIR"
  done
fi
# keep the jars' META-INF/services, *.kotlin_module, *.version; drop their manifests
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF" ${TEST_CLASSES_DIR:+"$TEST_CLASSES_DIR/META-INF/MANIFEST.MF"}

rfilter=$(dirname "$0")/r-filter.awk

# skip aapt when nothing changed since its last run
apk=$out/resources.ap_
stamp="$APP_PACKAGE:$pkgs:$FRAMEWORK_RES"
if [ -f "$apk" ] && [ -d "$gen/${APP_PACKAGE//.//}" ] && [ "$(cat "$out/packages.txt" 2>/dev/null)" = "$stamp" ] \
   && [ -z "$(find "$manifest" "$BASEDIR/src/main/res" "$main_list" "$0" "$rfilter" -newer "$apk" -print -quit)" ] \
   && { [ ! -d "$BASEDIR/src/main/assets" ] || [ -z "$(find "$BASEDIR/src/main/assets" -newer "$apk" -print -quit)" ]; }; then
  exit 0
fi

assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
# R.java only for APP_PACKAGE: --extra-packages would make aapt write the same ~35k-line file (javadoc included)
# once per package, 3 s for 40 packages; the copies below are the same minus the package line.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$gen" \
  -F "$apk"

# One R per package: APP_PACKAGE and EXTRA_PACKAGES get every symbol; an AAR's package only the symbols of its
# R.txt (what its classes use). Comments are dropped. A package with a hand-written R.java in src/main/java
# gets none (it would be a duplicate class).
app_r=$gen/${APP_PACKAGE//.//}/R.java
mv "$app_r" "$gen/R.java.full"
IFS=: read -r -a all_pkgs <<< "$APP_PACKAGE:$pkgs"
declare -A done_pkgs=()
for pkg in "${all_pkgs[@]}"; do
  [ -n "$pkg" ] && [ -z "${done_pkgs[$pkg]:-}" ] || continue
  done_pkgs[$pkg]=1
  if [ -f "$BASEDIR/src/main/java/${pkg//.//}/R.java" ]; then
    echo "android-res: $pkg has a hand-written R.java: no R generated for it" >&2
    continue
  fi
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$gen/R.java.full" \
    | awk -v keep="${rtxt[$pkg]:-}" -f "$rfilter" > "$gen/${pkg//.//}/R.java"
done
rm -f "$gen/R.java.full"
echo "$stamp" > "$out/packages.txt"
