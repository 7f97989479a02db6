package in.pelravex.common;

public final class R {
    private R() {
        //hidden constructor
    }
}
