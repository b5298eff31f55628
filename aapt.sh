#!/bin/sh
# Packages the manifest and src/main/res into target/app.ap_, each resource at the id that R.java gives it.
# Arguments: the local Maven repository and the android-all version.
set -e
mkdir -p target/public/values
awk '
  BEGIN { print "<resources>" }
  / class / { type = $5 }
  / int / {
    name = $4
    if (type == "style") gsub(/_/, ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6
  }
  END { print "</resources>" }
' src/main/java/com/prirotor/app/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/app.ap_
unzip -o -p "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > target/monitor.jar
