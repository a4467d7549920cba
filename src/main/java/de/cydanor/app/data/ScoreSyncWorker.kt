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
            // A false result from sync() and a caught ApiProblem both end as failure, and this
            // worker never returns retry.
            if (repository.sync()) Result.success() else Result.failure()
        } catch (e: ApiProblem) {
            Result.failure()
        }
    }
}
