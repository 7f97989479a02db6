/*
 * Binds the fourteen fields of a BatteryEntity to an INSERT OR REPLACE into battery, so a row that
 * clashes on a key is replaced by the new one. Each nullable field is checked first and bound as
 * SQL NULL when absent, because the bind calls take a primitive long or a non-null string.
 * Booleans go in as 0 or 1, which matches how BatteryDaoImpl reads them back.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;

public class BatteryInsertionAdapter extends EntityInsertionAdapter<BatteryEntity> {
    public BatteryInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, BatteryEntity batteryEntity) {
        if (batteryEntity.getHash() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, batteryEntity.getHash());
        }

        // Boxed numbers are unboxed into bindLong only when they are non-null, since unboxing null
        // would throw.
        if (batteryEntity.getBatteryLevel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, batteryEntity.getBatteryLevel());
        }

        if (batteryEntity.getBatteryHealth() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, batteryEntity.getBatteryHealth());
        }

        // Booleans are stored as 0/1 integers, null stays null
        final Integer _tmp;
        // For example, present true binds 1, false binds 0 and null binds NULL, all at position 4.
        if(batteryEntity.getPresent()==null){
            _tmp=null;
        }else{
            _tmp=batteryEntity.getPresent()?1:0;
        }
        if (_tmp == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, _tmp);
        }

        if (batteryEntity.getMaxScale() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, batteryEntity.getMaxScale());
        }

        // Charge time remaining is bound as a long into the compute_charge_time_remaining column.
        if (batteryEntity.getChargeTimeRemaining() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, batteryEntity.getChargeTimeRemaining());
        }

        // Battery low uses the same 0, 1 or NULL conversion, at position 7.
        final Integer _tmp_1;
        if(batteryEntity.getBatteryLow() == null){
            _tmp_1 = null;
        } else {
            _tmp_1 = batteryEntity.getBatteryLow() ? 1 : 0;
        }
        if(_tmp_1 == null){
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, _tmp_1);
        }

        // The plugged, status and type strings are bound as text or as NULL, at positions 8, 9 and
        // 13.
        if(batteryEntity.getPlugged() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, batteryEntity.getPlugged());
        }

        if(batteryEntity.getStatus() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, batteryEntity.getStatus());
        }

        if(batteryEntity.getTemperature() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, batteryEntity.getTemperature());
        }

        if(batteryEntity.getVoltage() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, batteryEntity.getVoltage());
        }

        // Charging uses the same 0, 1 or NULL conversion, at position 12.
        final Integer _tmp_2;
        if(batteryEntity.getCharging() == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = batteryEntity.getCharging() ? 1 : 0;
        }
        if(_tmp_2 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, _tmp_2);
        }

        if(batteryEntity.getType() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, batteryEntity.getType());
        }

        // time is bound with no null check, so this column always receives a number.
        supportSQLiteStatement.bindLong(14, batteryEntity.getTime());

    }

    @Override
    public String createQuery() {
        // REPLACE here is what gives BatteryDao.insert its overwrite-on-conflict behaviour.
        return "INSERT OR REPLACE INTO `battery` (`hash`,`battery_level`,`battery_health`,`is_present`,`max_scale`,`compute_charge_time_remaining`,`is_battery_low`,`plugged`,`status`,`temperature`,`voltage`,`is_charging`,`type`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
