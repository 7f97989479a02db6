/*
 * Supplies the CreditLineMarker that CreditLineModule binds, constructed from an AppDb.
 */
package `in`.pelravex.lending.creditline.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.creditline.api.CreditLineMarker

class RoomLocalSource(appDb: AppDb) : CreditLineMarker
