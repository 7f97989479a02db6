// A stand-in for CameraX (androidx.camera), which is not served for this build: no camera device exists
// under Robolectric. Only the members the KYC SDK calls.
package androidx.camera.core;

public abstract class UseCase {
}
