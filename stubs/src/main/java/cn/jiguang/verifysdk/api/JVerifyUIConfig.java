/*
 * Stand-in for JVerification, the carrier one-key login SDK (not served by any registry): the
 * look of its authorisation page, kept as set; this stand-in shows no page.
 */
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {

    private boolean privacyCheckboxInCenter;
    private int privacyCheckboxSize;
    private int privacyTextSize;
    private int privacyOffsetX;
    private boolean privacyState;

    private JVerifyUIConfig() {
    }

    public static class Builder {

        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setPrivacyCheckboxInCenter(boolean inCenter) {
            config.privacyCheckboxInCenter = inCenter;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            config.privacyCheckboxSize = size;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            config.privacyTextSize = size;
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            config.privacyOffsetX = offsetX;
            return this;
        }

        /**
         * Whether the privacy box on the authorisation page starts ticked.
         */
        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
