#!/usr/bin/env bash
# Jetifies each AAR of $JETIFY_AARS (':'-separated) into $BUILD_DIR/aar/jetified/, where android-res.sh takes it
# in beside the AARs of the Maven list. $1 is the class path that holds the jetifier (exec-maven-plugin's <classpath/>).
set -euo pipefail
: "${BUILD_DIR:?}" "${JETIFY_AARS:?}"
out=$BUILD_DIR/aar/jetified
mkdir -p "$out"
IFS=: read -r -a aars <<< "$JETIFY_AARS"
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dest=$out/$(basename "$aar")
  if [ ! -f "$dest" ] || [ "$aar" -nt "$dest" ]; then
    java -cp "$1" "$(dirname "$0")/Jetify.java" "$aar" "$dest"
  fi
done
