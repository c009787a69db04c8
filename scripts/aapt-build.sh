#!/usr/bin/env bash
# Resource step of the Maven build (called by exec-maven-plugin in generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Expects maven-dependency-plugin to have copied the .aar files into
#   target/aar/main/ (compile/runtime scope) and target/aar/test/ (test-only scope).
set -euo pipefail
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
R_JAVA=$BASE/src/main/java/panasonic/smart/tv/remote/R.java
APP_PKG=panasonic.smart.tv.remote
PUB=$T/public-res        # gets values/public.xml
GEN=$T/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: run scripts/install-apt-deps.sh" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: run scripts/install-apt-deps.sh" >&2; exit 1; }

# 1. Unzip each AAR to target/aar/<scope>/<name>/. AARs ship their classes as a nested
#    classes.jar (+ libs/*.jar), which Maven can't put on a class path: explode them into
#    target/classes (main) and target/test-classes (test-only, e.g. androidx.test:monitor).
explode() { # <aar dir> <dest>
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
  done
  # aapt v1 vs. aapt2-era AAR values: rewrite <id name=x/> as <item type="id" name=x/>, and drop
  # format= on <attr name="android:..."> (aapt1 reads that as redefining a framework attribute).
  find "$1" -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' {} +
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"

# 2. public.xml: pin every resource that R.java names AND that exists under res/ to R.java's id.
mkdir -p "$PUB/values"
{
  # file-based resources: res/<type>[-qualifiers]/<name>.<ext>
  for d in "$RES"/*/; do
    t=$(basename "$d"); t=${t%%-*}
    [ "$t" = values ] && continue
    for f in "$d"*; do [ -f "$f" ] && { n=$(basename "$f"); echo "$t ${n%%.*}"; }; done
  done
  # value resources: <string name=..>, <style name=..>, <string-array ..>, <item type="x" name="y"> ...
  cat "$RES"/values*/*.xml 2>/dev/null | tr '\n\t' '  ' |
    grep -oE '<(string|color|dimen|bool|integer|style|plurals|array|string-array|integer-array|attr|drawable|fraction|item)[[:space:]][^>]*' |
    awk '{ tag = substr($1, 2); n = ""; ty = ""
           if (match($0, /name="[^"]*"/)) n = substr($0, RSTART + 6, RLENGTH - 7)
           if (match($0, /type="[^"]*"/)) ty = substr($0, RSTART + 6, RLENGTH - 7)
           if (tag == "item") { if (ty == "") next; tag = ty }
           if (tag ~ /-array$/) tag = "array"
           if (n != "" && n !~ /:/) print tag, n }'
  # ids declared inline with @+id/
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$RES" | sed 's#@+id/#id #' || true
} | sort -u > "$T/app-resources.txt"

awk -v out="$PUB/values/public.xml" '
  FILENAME == ARGV[1] { k = $2; gsub(/[.-]/, "_", k); have[$1 "/" k] = $2; next }   # first file: existing resources
  /class[ \t]+[A-Za-z_]+/ { s = $0; sub(/.*class[ \t]+/, "", s); sub(/[^A-Za-z_].*/, "", s); type = s }
  /static[ \t]+final[ \t]+int[ \t]+[A-Za-z0-9_]+[ \t]*=/ {
    s = $0; sub(/.*int[ \t]+/, "", s); name = s; sub(/[ \t=].*/, "", name)
    v = s; sub(/^[^=]*=[ \t]*/, "", v); sub(/[ \t;].*/, "", v)
    if (v ~ /^0[xX]/) id = tolower(v); else id = sprintf("0x%08x", v + 0)
    if ((type "/" name) in have) {
      # aapt1 only creates @+id/ ids while compiling layouts, after public ids are applied: declare them
      if (type == "id") { n++; line[n] = sprintf("  <item type=\"id\" name=\"%s\" />", name) }
      n++; line[n] = sprintf("  <public type=\"%s\" name=\"%s\" id=\"%s\" />", type, have[type "/" name], id)
    }
    else skipped++
  }
  END { printf("public.xml: %d ids of R.java have no resource under res/ (skipped)\n", skipped) > "/dev/stderr"
        print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" > out
        for (i = 1; i <= n; i++) print line[i] > out
        print "</resources>" > out }
' "$T/app-resources.txt" "$R_JAVA"

# 3. aapt v1: app res first (highest priority), then public.xml, then every AAR res dir as overlay.
S=(-S "$RES" -S "$PUB")
PKGS=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  # AARs ship no R class: let aapt write one per library package that has resources (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
rm -rf "$GEN" && mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${S[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$T/app.ap_"

# 4. The app's R is the hand-written one; keep only the library R classes.
rm -f "$GEN/${APP_PKG//.//}/R.java"
echo "aapt: $T/app.ap_ ($(( ${#S[@]} / 2 )) res dirs, R for: ${EXTRA:-none})"
