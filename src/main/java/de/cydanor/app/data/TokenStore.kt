package de.cydanor.app.data

import android.content.Context
import com.google.gson.Gson

/**
 * The signed-in account's tokens and user. They survive restarts in private preferences; read()
 * answers from memory, so it is cheap and never suspends.
 */
class TokenStore(context: Context) {
    data class Session(val access: String, val refresh: String, val user: User)

    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private val gson = Gson()

    @Volatile
    private var current: Session? = prefs.getString("user", null)?.let { user ->
        Session(prefs.getString("access", "")!!, prefs.getString("refresh", "")!!,
            gson.fromJson(user, User::class.java))
    }

    fun read(): Session? = current

    @Synchronized
    fun save(session: Session) {
        prefs.edit().putString("access", session.access).putString("refresh", session.refresh)
            .putString("user", gson.toJson(session.user)).commit()
        current = session
    }

    @Synchronized
    fun clear() {
        prefs.edit().clear().commit()
        current = null
    }
}
