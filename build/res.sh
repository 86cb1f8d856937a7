# Unpacks the AARs that Maven copied to target/aars (classes into target/classes) and runs
# Debian's aapt over the app's and the libraries' res/, making every R under target/gen and
# the resource table Robolectric reads (target/resources.ap_), with the assets under target/assets:
# cacert.pem is the machine's CA bundle (Debian's ca-certificates).
set -e
T=target; rm -rf $T/aar $T/gen $T/assets; mkdir -p $T/aar $T/gen $T/classes $T/assets
cp /etc/ssl/certs/ca-certificates.crt $T/assets/cacert.pem
S=; P=
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*'
  # kotlinc finds a library's top-level functions (e.g. lifecycleScope) through its kotlin_module.
  [ -f $d/classes.jar ] && { unzip -qq -o $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d $T/classes -x 'META-INF/*'; done
  [ -d $d/res ] && find $d/res -name "*.xml" -path "*values*" -exec sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -A $T/assets $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $T/gen --extra-packages ${P#:}
