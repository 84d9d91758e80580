package j4

import org.koin.core.context.GlobalContext

/** The app's version, as the project.properties asset (loaded into Koin at start) gives it. */
object VersionInfo {
    fun getVersionName(): String = GlobalContext.get().getProperty("versionName", "")

    fun getVersion(): String = GlobalContext.get().getProperty("version", "")
}
