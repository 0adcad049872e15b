/*
 * Robolectric shadow for StorageManager: a test that lists it among its shadows gets an answer for
 * any path's volume and its allocatable bytes.
 */
package com.fenritra.drugs

import android.os.storage.StorageManager
import java.io.File
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's storage for Robolectric, whose StorageManager knows no volumes: every path lies on
 * the internal volume, which has the free space of the disk the tests run on.
 */
@Implements(StorageManager::class)
class ShadowDeviceStorage {
    @Implementation
    fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

    /**
     * Any UUID gets the temporary directory's usable space, so space checks pass or fail as they
     * would on the host disk.
     */
    @Implementation
    fun getAllocatableBytes(storageUuid: UUID): Long = File(System.getProperty("java.io.tmpdir")!!).usableSpace
}
