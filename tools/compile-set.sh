#!/usr/bin/env bash
# The build compiles a listed set of the sources under src/main/java, not the whole tree (see README).
# Each compile-set/*.txt lists paths relative to src/main/java, one a line (# starts a comment):
#   a/b/C.java   one file
#   a/b/         every .java file directly in that folder
#   a/b/**       every .java file in that folder and below
# This script links the listed files into target/compile-src, the source root that javac sees, so
# that javac never reaches an unlisted file through its source path.
set -euo pipefail
BASEDIR=$1
OUT=$2/compile-src
SRC=$BASEDIR/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
n=0
add() { # $1 = path relative to src/main/java
  local rel=$1
  [ -f "$SRC/$rel" ] || { echo "compile-set: $rel not found" >&2; exit 1; }
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -sf "$SRC/$rel" "$OUT/$rel"
  n=$((n + 1))
}
for list in "$BASEDIR"/compile-set/*.txt; do
  [ -f "$list" ] || continue
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -n "$line" ] || continue
    case $line in
      */\*\*) while IFS= read -r f; do add "${f#$SRC/}"; done < <(find "$SRC/${line%/\*\*}" -name '*.java' | sort) ;;
      */) while IFS= read -r f; do add "${f#$SRC/}"; done < <(find "$SRC/$line" -maxdepth 1 -name '*.java' | sort) ;;
      *) add "$line" ;;
    esac
  done < "$list"
done
echo "compile-set.sh: $(find "$OUT" -name '*.java' | wc -l) listed sources ($n lines matched)"
