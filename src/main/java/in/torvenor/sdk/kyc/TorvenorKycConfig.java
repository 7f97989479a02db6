/*
 * Mutable settings object for the KYC flow: environment, logo, error text colour, and primary and
 * secondary colours. Every field is public and also exposed through a getter and setter, so both
 * paths read and write the same values. Only the environment has a default, and the other fields
 * start at zero or null.
 */
package in.torvenor.sdk.kyc;

public class TorvenorKycConfig {
    public TorvenorKycConfig() {
        // Production is the environment unless setEnvironment is called.
        environment = TorvenorEnvironment.PRODUCTION;
    }

    public TorvenorEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(TorvenorEnvironment environment) {
        // Takes any value, including null, without checking it.
        this.environment = environment;
    }

    public TorvenorEnvironment environment;
    /**
     * Zero until set, because no default is given.
     */
    public int errorTextColor;

    public int getErrorTextColor() {
        return errorTextColor;
    }

    public void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Null until setLogo is called.
     */
    public String logo;

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int primaryColor;

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int secondaryColor;
}
