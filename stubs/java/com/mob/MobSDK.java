// Stand-in for MobTech's MobSDK core (vendor SDK, served by no registry): keeps the user's answer to
// the privacy policy, which is all the app hands it.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
