#!/bin/bash
# Dev-time: regenerate the flat Android dependency list (tools/closure.txt) used in pom.xml
cd "$(dirname "$0")"
L=2.6.2
export PINS=$(for a in lifecycle-common lifecycle-runtime lifecycle-runtime-ktx lifecycle-viewmodel lifecycle-viewmodel-ktx lifecycle-viewmodel-savedstate lifecycle-livedata lifecycle-livedata-core lifecycle-livedata-core-ktx lifecycle-process; do printf "androidx.lifecycle:$a=$L,"; done)androidx.savedstate:savedstate=1.2.1,androidx.savedstate:savedstate-ktx=1.2.1,com.google.guava:listenablefuture=1.0
export SKIP=org.jetbrains.kotlin:kotlin-stdlib,org.jetbrains.kotlin:kotlin-stdlib-common,org.jetbrains.kotlin:kotlin-stdlib-jdk7,org.jetbrains.kotlin:kotlin-stdlib-jdk8,com.squareup.okio:okio,com.google.guava:guava,com.google.guava:failureaccess,com.google.code.findbugs:jsr305,org.checkerframework:checker-compat-qual,com.google.errorprone:error_prone_annotations,com.google.j2objc:j2objc-annotations,org.codehaus.mojo:animal-sniffer-annotations
python3 closure.py com.google.android.material:material:1.4.0 androidx.appcompat:appcompat:1.3.1 \
  androidx.navigation:navigation-fragment:2.3.5 androidx.navigation:navigation-ui:2.3.5 androidx.navigation:navigation-runtime-ktx:2.3.5 \
  androidx.fragment:fragment-ktx:1.3.6 androidx.activity:activity-ktx:1.3.1 androidx.core:core-ktx:1.6.0 androidx.core:core:1.6.0 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:$L androidx.lifecycle:lifecycle-livedata:$L androidx.paging:paging-runtime:2.1.2 \
  androidx.recyclerview:recyclerview:1.2.1 androidx.constraintlayout:constraintlayout:2.0.4 androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
  androidx.cardview:cardview:1.0.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager2:viewpager2:1.0.0 \
  androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0 androidx.databinding:viewbinding:9.0.0 \
  com.github.bumptech.glide:glide:4.12.0 com.airbnb.android:lottie:3.7.0 com.makeramen:roundedimageview:2.3.0 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.6.4 \
  com.google.android.play:core:1.9.0 com.google.android.exoplayer:exoplayer-core:2.14.2 com.google.android.exoplayer:exoplayer-ui:2.14.2 \
  com.google.android.gms:play-services-tasks:17.0.0 > closure.txt
# pom.xml <dependency> lines, one per artifact, in that order
awk -F: '{t=($4=="aar")?"<type>aar</type>":""; printf "    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n",$1,$2,$3,t}' closure.txt > closure-deps.xml
