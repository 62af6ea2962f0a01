set -e
j=$HOME/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077
mkdir -p target/classes
javac -cp $j -d target/classes $(find src/main/java -name '*.java')
cd target
awk '/class/{t=$5}/static int/{printf "com.ralnerex.science31375:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science31375/R.java | sort >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $j --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
aapt2 dump resources app.apk | awk '/resource 0x/{print "com.ralnerex.science31375:"$3" = "$2}' | sort >got
comm -3 ids got
echo "$(comm -12 ids got | wc -l) passed, $(comm -3 ids got | wc -l) failed"
cmp -s ids got
