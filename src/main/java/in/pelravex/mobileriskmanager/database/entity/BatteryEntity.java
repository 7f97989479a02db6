package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Every column except hash and time is a boxed type, so a reading can lack any value and stores
 * NULL for it. Getters then return null, and unboxing that result throws NullPointerException.
 */
@Entity(tableName = "battery")
public final class BatteryEntity {

    /**
     * The Gson key and the Room column are named separately. Renaming one leaves the other
     * unchanged, so stored rows and JSON payloads change independently.
     */
    @SerializedName("hash")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    private String hash;

    @SerializedName("batteryLevel")
    @ColumnInfo(name = "battery_level")
    private Integer batteryLevel;

    @SerializedName("batteryHealth")
    @ColumnInfo(name = "battery_health")
    private String batteryHealth;

    @SerializedName("isPresent")
    @ColumnInfo(name = "is_present")
    private Boolean present;

    @SerializedName("maxScale")
    @ColumnInfo(name = "max_scale")
    private Integer maxScale;

    @SerializedName("computeChargeTimeRemaining")
    @ColumnInfo(name = "compute_charge_time_remaining")
    private Long chargeTimeRemaining;

    @SerializedName("isBatteryLow")
    @ColumnInfo(name = "is_battery_low")
    private Boolean batteryLow;

    @SerializedName("plugged")
    @ColumnInfo(name = "plugged")
    private String plugged;

    @SerializedName("status")
    @ColumnInfo(name = "status")
    private String status;

    @SerializedName("temperature")
    @ColumnInfo(name = "temperature")
    private Integer temperature;

    @SerializedName("voltage")
    @ColumnInfo(name = "voltage")
    private Integer voltage;

    @SerializedName("isCharging")
    @ColumnInfo(name = "is_charging")
    private Boolean charging;

    @SerializedName("type")
    @ColumnInfo(name = "type")
    private String type;

    /**
     * This is a primitive, so it can't be null; an instance made by the empty constructor holds 0
     * until setTime is called. The JSON key is timeInMillis while the column is time.
     */
    @SerializedName("timeInMillis")
    @ColumnInfo(name = "time")
    private long time;

    /**
     * Room ignores this constructor and builds rows through the full one, so that constructor's
     * parameter names must keep matching the field names. This one leaves every boxed field null
     * and time at 0, to be filled through setters. hash must be set before insert because it is
     * the non-null primary key.
     */
    @Ignore
    public BatteryEntity() {

    }

    public BatteryEntity(@NonNull String hash, Integer batteryLevel, String batteryHealth, Boolean present, Integer maxScale, Long chargeTimeRemaining, Boolean batteryLow, String plugged, String status, Integer temperature, Integer voltage, Boolean charging, String type, long time) {
        this.hash = hash;
        this.batteryLevel = batteryLevel;
        this.batteryHealth = batteryHealth;
        this.present = present;
        this.maxScale = maxScale;
        this.chargeTimeRemaining = chargeTimeRemaining;
        this.batteryLow = batteryLow;
        this.plugged = plugged;
        this.status = status;
        this.temperature = temperature;
        this.voltage = voltage;
        this.charging = charging;
        this.type = type;
        this.time = time;
    }

    public String getBatteryHealth() {
        return batteryHealth;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setBatteryLow(Boolean batteryLow) {
        this.batteryLow = batteryLow;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setChargeTimeRemaining(Long chargeTimeRemaining) {
        this.chargeTimeRemaining = chargeTimeRemaining;
    }

    public void setBatteryHealth(String batteryHealth) {
        this.batteryHealth = batteryHealth;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setCharging(Boolean charging) {
        this.charging = charging;
    }

    public void setMaxScale(Integer maxScale) {
        this.maxScale = maxScale;
    }

    public void setHash(@NonNull String hash) {
        this.hash = hash;
    }

    public Boolean getBatteryLow() {
        return batteryLow;
    }

    public void setPresent(Boolean present) {
        this.present = present;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public void setPlugged(String plugged) {
        this.plugged = plugged;
    }

    public Boolean getCharging() {
        return charging;
    }

    public void setVoltage(Integer voltage) {
        this.voltage = voltage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getChargeTimeRemaining() {
        return chargeTimeRemaining;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public Integer getMaxScale() {
        return maxScale;
    }

    public String getPlugged() {
        return plugged;
    }

    public Boolean getPresent() {
        return present;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public String getType() {
        return type;
    }

    public Integer getVoltage() {
        return voltage;
    }
}
