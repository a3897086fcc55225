// Stand-in for the vivo ad SDK: why an ad did not load, as a code and a cause.
package com.vivo.mobilead.model;

public class VivoAdError {
    protected final int code;
    protected final String cause;

    public VivoAdError(int code, String cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", cause=" + cause + "}";
    }
}
