package in.pelravex.mobileriskmanager.devicedata.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;

import java.util.List;

/**
 * The device snapshot DeviceData sends in one request. Values left unset are null and Gson leaves
 * them out of the body.
 */
@Keep
public class DeviceInfo {

    @SerializedName("supportedAbis")
    private String supportedAbis;

    @SerializedName("widthPixels")
    private Integer widthPixels;

    @SerializedName("heightPixels")
    private Integer heightPixels;

    @SerializedName("simId")
    private String simId;

    @SerializedName("imei")
    private String imei;

    @SerializedName("subscriberId")
    private String subscriberId;

    @SerializedName("networkType")
    private String networkType;

    @SerializedName("sIndex")
    private Integer sIndex;

    @SerializedName("sDataRoaming")
    private String sDataRoaming;

    @SerializedName("sNumber")
    private String sNumber;

    @SerializedName("sCarrierName")
    private String sCarrierName;

    @SerializedName("sCountryIso")
    private String sCountryIso;

    @SerializedName("sIndex2")
    private Integer sIndex2;

    @SerializedName("sDataRoaming2")
    private String sDataRoaming2;

    @SerializedName("sNumber2")
    private String sNumber2;

    @SerializedName("sCarrierName2")
    private String sCarrierName2;

    @SerializedName("sCountryIso2")
    private String sCountryIso2;

    @SerializedName("bootCount")
    private Integer bootCount;

    @SerializedName("ssId")
    private String ssId;

    @SerializedName("linkSpeed")
    private Integer linkSpeed;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("extraInfo")
    private String extraInfo;

    @SerializedName("reason")
    private String reason;

    @SerializedName("typeName")
    private String typeName;

    @SerializedName("subTypeName")
    private String subTypeName;

    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("userHash")
    private String userHash;

    @SerializedName("syncId")
    private String syncId;

    @SerializedName("syncMechanism")
    private int syncMechanism;

    @SerializedName("hash")
    private String hash;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("fingerprint")
    private String fingerprint;

    @SerializedName("brand")
    private String brand;

    @SerializedName("device")
    private String device;

    @SerializedName("model")
    private String model;

    @SerializedName("serial")
    private String serial;

    @SerializedName("sdk")
    private int sdk;

    @SerializedName("androidId")
    private String androidId;

    @SerializedName("ramAvailable")
    private long ramAvailable;

    @SerializedName("ramTotal")
    private long ramTotal;

    @SerializedName("availableInternalSize")
    private long availableInternalSize;

    @SerializedName("totalInternalSize")
    private long totalInternalSize;

    @SerializedName("availableExternalSize")
    private long availableExternalSize;

    @SerializedName("totalExternalSize")
    private long totalExternalSize;

    @SerializedName("displayLanguage")
    private String displayLanguage;

    @SerializedName("displayCountry")
    private String displayCountry;

    @SerializedName("timeZoneName")
    private String timeZoneName;

    @SerializedName("preferredNetworkMode")
    private String preferredNetworkMode;

    @SerializedName("osLastUpdatedAt")
    private long osLastUpdatedAt;

    @SerializedName("elapsedTime")
    private long elapsedTime;

    @SerializedName("isRealTime")
    private boolean realTime;

    @SerializedName("sdkVersionName")
    private String sdkVersionName;

    @SerializedName("mcc")
    private int mcc;

    @SerializedName("mnc")
    private int mnc;

    @SerializedName("hasPermanentMenuKey")
    private boolean hasPermanentMenuKey;

    @SerializedName("advertisingId")
    private String advertisingId;

    @SerializedName("limitAdTracking")
    private Boolean limitAdTracking;

    @SerializedName("batteryDataArray")
    private List<BatteryEntity> batteryDataArray;

    public void setSupportedAbis(String supportedAbis) {
        this.supportedAbis = supportedAbis;
    }

    public void setWidthPixels(Integer widthPixels) {
        this.widthPixels = widthPixels;
    }

    public void setHeightPixels(Integer heightPixels) {
        this.heightPixels = heightPixels;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setsIndex(Integer sIndex) {
        this.sIndex = sIndex;
    }

    public void setsDataRoaming(String sDataRoaming) {
        this.sDataRoaming = sDataRoaming;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public void setsCarrierName(String sCarrierName) {
        this.sCarrierName = sCarrierName;
    }

    public void setsCountryIso(String sCountryIso) {
        this.sCountryIso = sCountryIso;
    }

    public void setsIndex2(Integer sIndex2) {
        this.sIndex2 = sIndex2;
    }

    public void setsDataRoaming2(String sDataRoaming2) {
        this.sDataRoaming2 = sDataRoaming2;
    }

    public void setsNumber2(String sNumber2) {
        this.sNumber2 = sNumber2;
    }

    public void setsCarrierName2(String sCarrierName2) {
        this.sCarrierName2 = sCarrierName2;
    }

    public void setsCountryIso2(String sCountryIso2) {
        this.sCountryIso2 = sCountryIso2;
    }

    public void setBootCount(Integer bootCount) {
        this.bootCount = bootCount;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setLinkSpeed(Integer linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setSyncMechanism(int syncMechanism) {
        this.syncMechanism = syncMechanism;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setRamAvailable(long ramAvailable) {
        this.ramAvailable = ramAvailable;
    }

    public void setRamTotal(long ramTotal) {
        this.ramTotal = ramTotal;
    }

    public void setAvailableInternalSize(long availableInternalSize) {
        this.availableInternalSize = availableInternalSize;
    }

    public void setTotalInternalSize(long totalInternalSize) {
        this.totalInternalSize = totalInternalSize;
    }

    public void setAvailableExternalSize(long availableExternalSize) {
        this.availableExternalSize = availableExternalSize;
    }

    public void setTotalExternalSize(long totalExternalSize) {
        this.totalExternalSize = totalExternalSize;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public void setPreferredNetworkMode(String preferredNetworkMode) {
        this.preferredNetworkMode = preferredNetworkMode;
    }

    public void setOsLastUpdatedAt(long osLastUpdatedAt) {
        this.osLastUpdatedAt = osLastUpdatedAt;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public void setHasPermanentMenuKey(boolean hasPermanentMenuKey) {
        this.hasPermanentMenuKey = hasPermanentMenuKey;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setLimitAdTracking(Boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public void setBatteryDataArray(List<BatteryEntity> batteryDataArray) {
        this.batteryDataArray = batteryDataArray;
    }
}
