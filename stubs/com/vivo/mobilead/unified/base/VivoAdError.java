// Stand-in for the vivo ad SDK: the unified ads' error, which also gives its code.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String cause) {
        super(code, cause);
    }

    public int getCode() {
        return code;
    }
}
