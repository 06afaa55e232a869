#!/bin/bash
# Android build steps that Maven has no plugin for; run by maven-antrun-plugin in generate-sources.
#   1. unpack every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#   2. unzip their classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#   3. patch AAR res/ so that aapt v1 accepts it (aapt2-only syntax)
#   4. aapt v1: app res + every AAR res -> target/aapt/resources.ap_ and R.txt
#   5. write each library's R.java (only the symbols of its own R.txt, ids from aapt's R.txt)
#   6. check that the app's checked-in R.java has exactly aapt's ids
#   7. write com/android/tools/test_config.properties for Robolectric
# usage: android-prep.sh <basedir> <builddir>
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
APP_R=$BASE/src/main/java/$(echo "$APP_PKG" | tr . /)/R.java
GEN=$T/generated-sources/aapt
OUT=$T/aapt
# the manifest as merging would leave it: ${applicationId} filled in
MERGED=$T/manifest/AndroidManifest.xml
mkdir -p "$T/manifest"; sed "s/\${applicationId}/$APP_PKG/g" "$MANIFEST" > "$MERGED"
. "$BASE/tools/fixres.sh"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1+2: unpack AARs, classes onto the class path ----------------------------------------
unz() { unzip -qq -o "$@" || { local r=$?; [ $r -eq 11 ] || [ $r -eq 1 ]; }; }   # 11: a pattern matched nothing; 1: an empty jar
unpack() {   # $1 = dir of .aar files, $2 = classes output dir, $3 = skip list dir (may be empty)
  local f n d
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    [ -n "$3" ] && [ -e "$3/$n.aar" ] && continue
    d=$T/aar/$n
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unz "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt'
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r bash -c '. "$0"; fix_values "$@"' "$BASE/tools/fixres.sh"
        declare_ids "$d/res"
      fi
      rm -f "$d/.classes"
      touch "$d/.stamp"
    fi
    if [ ! -f "$d/.classes" ] || [ ! -f "$2/.aar-$n" ]; then
      mkdir -p "$2"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unz "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
      done
      touch "$d/.classes" "$2/.aar-$n"
    fi
  done
}
unpack "$T/aar-files/main" "$T/classes" ""
unpack "$T/aar-files/test" "$T/test-classes" "$T/aar-files/main"

# ---- 4: aapt ----------------------------------------------------------------------------------
LIBS=()   # unpacked main AARs, in the order of target/aar-files/main
for f in "$T"/aar-files/main/*.aar; do [ -e "$f" ] && LIBS+=("$T/aar/$(basename "$f" .aar)"); done

stamp=$OUT/.stamp
inputs_newer() {
  [ -f "$stamp" ] || return 0
  [ -n "$(find "$APP_RES" "$MANIFEST" "$APP_R" "$BASE/tools/android-prep.sh" "$BASE/tools/fixres.sh" "$T/aar-files" \
      $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$stamp" -print -quit 2>/dev/null)" ]
}
if inputs_newer; then
  rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/scratch" "$OUT/names" "$OUT/public-res/values" "$GEN"
  args=(package -f -m --no-crunch --auto-add-overlay --no-version-vectors -M "$MERGED" -I "$FRAMEWORK" -S "$APP_RES")
  for d in "${LIBS[@]}"; do
    [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] && args+=(-S "$d/res")
  done
  [ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
  # first pass, unpinned: which resources the build has (R.java names more than res/ ships)
  "$AAPT" "${args[@]}" -J "$OUT/scratch" --output-text-symbols "$OUT/names"
  # public.xml from the checked-in R.java: pins every app resource that the build has to its R.java
  # id (and declares the ids, since aapt v1 checks <public> before it reads @+id in layouts)
  awk '
    FNR == NR { if ($1 == "int") have[$2 " " $3] = 1; next }
    /static final class/ { t = $5; next }
    /public static (final )?int [A-Za-z0-9_]+ *= *-?[0-9]+/ {
      s = $0; gsub(/;.*/, "", s); split(s, w, "="); name = w[1]; sub(/.* int /, "", name); gsub(/ /, "", name)
      v = w[2] + 0; ty = int(v / 65536) % 256
      if (!((t " " name) in have)) next
      if (ty == 1) { printf "R.java: %s/%s = 0x%x: aapt v1 keeps type 0x01 for attr (\"First type is not attr!\"); give type %s another type id\n", t, name, v, t > "/dev/stderr"; bad = 1 }
      if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, name, v
    }
    BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"; print "<resources>" }
    END { print "</resources>"; exit bad }' "$OUT/names/R.txt" "$APP_R" > "$OUT/public-res/values/public.xml"
  args+=(-S "$OUT/public-res" -J "$OUT/scratch" --output-text-symbols "$OUT" -F "$OUT/resources.ap_")
  echo "aapt ${args[*]}" > "$OUT/aapt-command.txt"
  "$AAPT" "${args[@]}"

  # ---- 5: library R classes (AGP style: a library's R has the symbols of its own R.txt) --------
  for d in "${LIBS[@]}"; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$pkg" = "$APP_PKG" ] && continue
    dir=$GEN/$(echo "$pkg" | tr . /); mkdir -p "$dir"
    awk -v pkg="$pkg" -v lib="$(basename "$d")" '
      FNR == NR { key = $2 " " $3; line[key] = $0; next }       # aapt R.txt of the whole app
      { key = $2 " " $3; if (key in seen) next; seen[key] = 1
        if (!(key in line)) { missing++; next }   # symbol of another version of a dependency
        types[$2] = 1; n[$2]++; sym[$2, n[$2]] = line[key] }
      END {
        print "/* generated by tools/android-prep.sh from " lib "/R.txt and aapt R.txt */"
        print "package " pkg ";"; print ""; print "public final class R {"; print "  private R() {}"
        for (t in types) {
          print "  public static final class " t " {"; print "    private " t "() {}"
          for (i = 1; i <= n[t]; i++) {
            split(sym[t, i], f, " "); v = sym[t, i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
            if (f[1] == "int[]") print "    public static final int[] " f[3] " = " v ";"
            else print "    public static final int " f[3] " = " v ";"
          }
          print "  }"
        }
        print "}"
        if (missing) printf "note: %s: %d R.txt symbols not in this build, left out of %s.R\n", lib, missing, pkg > "/dev/stderr"
      }' "$OUT/R.txt" "$d/R.txt" > "$dir/R.java"
  done

  # ---- 6: the checked-in app R.java must carry aapt's ids ------------------------------------
  if [ -f "$APP_R" ]; then
    awk '
      function hex(s,   i, c, v) { v = 0; s = tolower(substr(s, 3))
        for (i = 1; i <= length(s); i++) { c = index("0123456789abcdef", substr(s, i, 1)) - 1; v = v * 16 + c }
        return v }
      FNR == NR { if ($1 == "int") id[$2 " " $3] = $4; next }
      /static final class/ { t = $5; next }
      /public static (final )?int [A-Za-z0-9_]+ *= *-?[0-9]+/ {
        s = $0; gsub(/;.*/, "", s); split(s, w, "="); name = w[1]; sub(/.* int /, "", name); gsub(/ /, "", name)
        v = w[2] + 0; k = t " " name; checked++
        if (!(k in id)) { unbuilt++; next }
        else if (hex(id[k]) != v) { printf "R.java: %s = 0x%x but aapt gave %s\n", k, v, id[k] > "/dev/stderr"; bad++ }
      }
      END { printf "checked-in R.java: %d ids checked, %d wrong, %d not in res/\n", checked - unbuilt, bad, unbuilt; exit bad > 0 }' "$OUT/R.txt" "$APP_R"
  fi
  touch "$stamp"
fi

# ---- 7: Robolectric build-system API ----------------------------------------------------------
cfg=$T/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$MERGED
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
