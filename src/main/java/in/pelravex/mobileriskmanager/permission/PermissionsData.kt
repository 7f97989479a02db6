/*
 * Reports the app's own requested permissions and their grant state to the backend when the
 * permissions flow is enabled. run checks that flag, collectRequestedPermissions fills the shared
 * permissions list, logChangedPermissions cuts it down to entries that differ from the stored
 * ones, and a batch built from that list is sent. Only a successful send stores those entries, so
 * a change that failed to send is still reported on a later run.
 */
package `in`.pelravex.mobileriskmanager.permission

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import `in`.pelravex.common.model.request.BatchRequest
import `in`.pelravex.common.network.BaseResponseCallback
import `in`.pelravex.common.pref.AccountPref
import `in`.pelravex.common.pref.FlowDataPref
import `in`.pelravex.common.pref.SyncPref
import `in`.pelravex.logger.Logger
import `in`.pelravex.mobileriskmanager.database.RiskDataStore
import `in`.pelravex.mobileriskmanager.common.network.ApiHelper

import java.util.UUID

class PermissionsData(private val context: Context) : Runnable {

    /**
     * Shared by collecting, diffing, batch building and saving; it is never cleared here.
     */
    private val permissions = ArrayList<PermissionEntity>()
    private val permissionDao = RiskDataStore(context)
    private val accountPref = AccountPref(context)
    private val syncPref = SyncPref(context)
    private val flowDataPref = FlowDataPref(context)
    private val logger = Logger.getLogger(TAG, 15)

    private fun logChangedPermissions() {
        // Equality covers both name and granted, so removeAll keeps only new entries or ones whose
        // grant state changed. Stored CAMERA=false and INTERNET=true, with current CAMERA=true and
        // INTERNET=true, leave only CAMERA=true.
        val savedPermissions = permissionDao.permissions as ArrayList<PermissionEntity>
        permissions.removeAll(savedPermissions)
        for (name in permissions) {
            if (DEBUG) name.name
            logger.debug("Permission Changed",name.name)
        }
    }

    private fun sendPermissions(batch: BatchRequest<PermissionEntity>) {
        ApiHelper.getInstance().sendBatch(
            "datasource" + "/individual/" + "permissions", batch,
            "Permission Data", object : BaseResponseCallback() {
                override fun onSuccess() {
                    logger.debug("Batch Id",batch.id)
                    // Saving only after success keeps unsent changes out of the stored set, so the
                    // next diff still finds them.
                    savePermissionsFor(this@PermissionsData)
                }

                override fun onError() {
                    logger.error("Batch Id",batch.id)
                    super.onError()
                }

                override fun onFail() {
                    logger.error("Batch Id",batch.id)
                    super.onFail()
                }
            })
    }

    private fun savePermissions() {
        permissionDao.savePermissions(permissions)
    }

    private fun buildBatchRequest(): BatchRequest<PermissionEntity> {
        val batch = BatchRequest<PermissionEntity>()
        batch.id = UUID.randomUUID().toString()
        batch.username = accountPref.username
        batch.userHash = accountPref.userHash
        batch.sdkVersionName = "2.11.2"
        batch.syncId = syncPref.syncId
        batch.syncMechanism = syncPref.syncMechanism
        batch.isRealTime = syncPref.isRealTime
        // Uses the list as logChangedPermissions left it, so only changed entries are sent.
        batch.batchArray = permissions
        return batch
    }

    private fun collectRequestedPermissions() {
        try {
            val requestedPermissions = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_PERMISSIONS
            )
            for (i in requestedPermissions.requestedPermissions.indices) {
                val permission = requestedPermissions.requestedPermissions[i]
                // Infix and binds tighter than !=, so the flags are masked before the comparison;
                // the flags line up by index with requestedPermissions.
                val isPermissionGranted =
                    requestedPermissions.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
                permissions.add(
                    PermissionEntity(permission,isPermissionGranted)
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.error("Permissions Exception Cause",e.cause.toString())
            logger.error("Permissions Exception Message",e.message)
            if (DEBUG) e.message
        }
    }

    private fun syncPermissions() {
        // The diff needs the collected list, and the batch must be built from the diffed list, so
        // this order is required.
        collectRequestedPermissions()
        logChangedPermissions()
        // When nothing changed, no request is made and nothing is saved.
        if (permissions.isNotEmpty())
            sendPermissions(buildBatchRequest())
    }

    override fun run() {
        logger.info("Sync Permission Data")
        // Without the flag, nothing is collected or sent.
        if (flowDataPref.isFlowPermissions) syncPermissions()
    }

    companion object {
        private val TAG = PermissionsData::class.java.simpleName
        private const val DEBUG = false
        private fun savePermissionsFor(conf: PermissionsData) {
            conf.savePermissions()
        }
    }
}
