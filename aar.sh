# Unpacks each AAR that Maven copied: its classes go to target/classes, its res/ and manifest
# package to aapt, which writes R.java for the app and each library and the resource APK.
set -e
cd target
res= pkgs=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo $aar -d $dir
    unzip -qo $dir/classes.jar -d classes
    [ -d $dir/res ] && res="$res -S $dir/res"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -m -J r -F app.apk
