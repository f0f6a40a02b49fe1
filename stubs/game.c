/* Stand-in for the native game library "game": the game's scenes are not here. Progress lives in
 * the engine's user defaults, reached through the engine stand-in. */
#include <jni.h>

#define ENGINE "org/cocos2dx/lib/Cocos2dxActivity"

JNIEXPORT jint JNICALL Java_com_rennero_policerun_ui_Menu_getMaxLevel(JNIEnv *env, jclass menu) {
	jclass c = (*env)->FindClass(env, ENGINE);
	jmethodID get = (*env)->GetStaticMethodID(env, c, "getIntegerForKey", "(Ljava/lang/String;I)I");
	return (*env)->CallStaticIntMethod(env, c, get, (*env)->NewStringUTF(env, "maxlevel"), 0);
}

JNIEXPORT void JNICALL Java_com_rennero_policerun_ui_Menu_setCurrentLevel(JNIEnv *env, jclass menu, jint level) {
	jclass c = (*env)->FindClass(env, ENGINE);
	jmethodID set = (*env)->GetStaticMethodID(env, c, "setIntegerForKey", "(Ljava/lang/String;I)V");
	(*env)->CallStaticVoidMethod(env, c, set, (*env)->NewStringUTF(env, "level"), level);
}
