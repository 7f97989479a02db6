package `in`.pelravex.lending.esign.c

import `in`.pelravex.lending.core.database.AppDb

/** The e-sign screens keep nothing locally; the store only holds the database. */
class RoomEsignStore(appDb: AppDb) : EsignLocalStore
