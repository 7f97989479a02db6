/*
 * Writes a RepayDetails into repay_details with INSERT OR REPLACE, so inserting again with a
 * conflicting unique key overwrites the stored row. Each of the seven parameters is checked for
 * null before binding.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.RepayDetails;

public class RepayInsertionAdapter extends EntityInsertionAdapter<RepayDetails> {
    public RepayInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `repay_details` (`loanPaymentID`,`amount`,`dueDate`,`status`,`lateCharge`,`amountReceived`,`installmentNum`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final RepayDetails entity) {
        // Parameter indexes are 1-based and match the column list in createQuery, so reordering
        // one requires reordering the other.
        if (entity.getLoanPaymentID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getLoanPaymentID());
        }
        if (entity.getAmount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindDouble(2, entity.getAmount());
        }
        if (entity.getDueDate() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getDueDate());
        }
        // Boxed Integer and Double values are unboxed only after the null check. For example,
        // status 2 binds as long 2, and a null lateCharge binds NULL.
        if (entity.getStatus() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.getStatus());
        }
        if (entity.getLateCharge() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, entity.getLateCharge());
        }
        if (entity.getAmountReceived() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindDouble(6, entity.getAmountReceived());
        }
        if (entity.getInstallmentNum() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getInstallmentNum());
        }
    }
}
