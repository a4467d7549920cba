package de.cydanor.app.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.cydanor.app.CydanorApp

class ScoreSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            // This cast throws unless the application class is CydanorApp.
            val repository = (applicationContext as CydanorApp).component.value
            // A false result from sync() (a server error or no connection) is retried with the
            // request's backoff; a caught ApiProblem ends as failure.
            if (repository.sync()) Result.success() else Result.retry()
        } catch (e: ApiProblem) {
            Result.failure()
        }
    }
}
