// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): the description of an ad request.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps what Builder sets but, unlike the Pangle SDK's AdSlot, has no getters for these values.
 */
public class AdSlot {
    private String codeId;
    private boolean supportDeepLink;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private int orientation;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
