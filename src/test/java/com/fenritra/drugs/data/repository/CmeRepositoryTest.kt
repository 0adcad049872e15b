/*
 * Tests CmeRepositoryImpl, which keeps courses through CmeDao and the last ETag in shared
 * preferences. Two tests give it an in-memory CmeDataSource that records every ETag it is sent.
 * With it, a full update that replaces the stored set and a single-course update can be checked
 * without a network. The third test builds the repository and CmeContentManager through the
 * graph's providers against the backend server and checks how the courses are split into tab
 * sections for each user. A plain Application keeps the app's own start out.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.di.NewsModule_ProvideCmeContentManagerFactory
import com.fenritra.drugs.di.NewsModule_ProvideCmeRepositoryFactory
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Only name, title and startedAt vary; the link is built from the name and the remaining
     * fields are fixed.
     */
    private fun course(name: String, title: String = name, startedAt: String? = null) =
        Cme(Cme.Course(name, title, null, "https://cme.example/$name", 2, false, false), Cme.Status(null, startedAt, null))

    /** Answers with the given courses and ETag; an empty ETag makes a 304 without body. */
    private class Server(var courses: List<Cme>, var eTag: String) : CmeDataSource {
        // Each call appends the ETag it received, so the test can see what the repository sent
        // from preferences.
        val sentETags = ArrayList<String>()

        override suspend fun getCourse(name: String, eTag: String, headers: Map<String, String>): Response<Cme> {
            sentETags.add(eTag)
            // first throws when no course has the name, so asking for an unknown course fails
            // right here.
            return Response.success(courses.first { it.course.name == name }, Headers.headersOf("ETag", this.eTag))
        }

        override suspend fun getCourses(eTag: String, headers: Map<String, String>): Response<List<Cme>> {
            sentETags.add(eTag)
            return Response.success(courses, Headers.headersOf("ETag", this.eTag))
        }
    }

    @Test
    fun updateAllKeepsTheServersCoursesAndItsETag() = runBlocking {
        val dao = CmeDao(context)
        val server = Server(listOf(course("a"), course("b")), "v1")
        val repository = CmeRepositoryImpl(preferences, dao, server)

        // The first call finds no stored ETag and sends the empty default; the second sends v1,
        // kept from the first answer.
        repository.updateAll(preferences.getString(CmeRepositoryImpl.CME_ETAG, "")!!, emptyMap())
        server.courses = listOf(course("b", "B renamed"), course("c"))
        server.eTag = "v2"
        val result = repository.updateAll(preferences.getString(CmeRepositoryImpl.CME_ETAG, "")!!, emptyMap())

        assertEquals(listOf("", "v1"), server.sentETags)
        assertEquals("v2", preferences.getString(CmeRepositoryImpl.CME_ETAG, null))
        assertTrue(result is Either.Right)
        // "a" is gone from the server, so it is removed; "b" is replaced.
        assertEquals(listOf("b" to "B renamed", "c" to "c"), repository.getAll().map { it.course.name to it.course.title })
        assertNull(repository.get("a"))
        // Idling the main looper lets the LiveData deliver its value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, repository.getAllLiveData().value!!.size)
    }

    @Test
    fun updateOfOneCourseStoresItsProgressAndClearRemovesIt() = runBlocking {
        val dao = CmeDao(context)
        val server = Server(listOf(course("a"), course("b")), "v1")
        val repository = CmeRepositoryImpl(preferences, dao, server)
        repository.updateAll("", emptyMap())

        server.courses = listOf(course("a", startedAt = "2026-01-01T10:00:00Z"), course("b"))
        // The Right value is a list of courses, in which a now carries the start time from the
        // server.
        val result = repository.update("a", "", emptyMap())

        assertEquals("2026-01-01T10:00:00Z", (result as Either.Right).value.first { it.course.name == "a" }.status!!.startedAt)
        // clear removes that one course from storage, leaving only b.
        repository.clear(repository.get("a")!!)
        assertEquals(listOf("b"), repository.getAll().map { it.course.name })
    }

    @Test
    fun coursesFromTheBackendAreGroupedForTheCmeTab() = runBlocking {
        val server = BackendServer.startForApp(context)
        try {
            // Built as the graph builds them.
            val repository = NewsModule_ProvideCmeRepositoryFactory.provideCmeRepository(context, preferences)
            val contentManager = NewsModule_ProvideCmeContentManagerFactory.provideCmeContentManager(context)

            // The courses under "For your specialization" of the user whose access token the app sends.
            suspend fun forYou(token: String): List<String> {
                repository.updateAll("", mapOf("access_token" to token))
                val section = contentManager.createCmeSections(repository.getAll()).find { it.id == CmeContentManager.FOR_YOU_SECTION_ID }
                return (section as Section?)?.items.orEmpty().map { (it as CmeInfoNextView).cme.course.name }
            }
            // Each call refreshes the stored courses with that user's token, so the sections built
            // after the second call reflect the physician's view.
            val pharmacists = forYou("token-pharmacist")
            val physicians = forYou("token-physician")
            val sections = contentManager.createCmeSections(repository.getAll())

            // The backend's first course is started, the others are new: some for the user's specialization.
            assertEquals(CmeContentManager.IN_PROGRESS_SECTION_ID, sections.first().id)
            assertTrue(sections.map { it.id }.containsAll(listOf(CmeContentManager.FOR_YOU_SECTION_ID, CmeContentManager.ALL_SECTION_ID)))
            // The single search section lists every stored course plus one further row, hence the
            // minus one.
            assertEquals(repository.getAll().size, contentManager.createSearchCmeSections(repository.getAll()).single().let { it.setUpViews(); it.list.size - 1 })
            // A cardiologist and a pharmacist get different courses for their specialization.
            assertTrue(pharmacists.isNotEmpty() && pharmacists != physicians)
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running for
            // the next test.
            server.stop()
        }
    }
}
