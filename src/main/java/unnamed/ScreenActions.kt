package unnamed

import de.cydanor.app.data.Evening
import de.cydanor.app.data.Score

/*
 * The screens' callbacks that start a job of the view model (SessionJobs.kt and its neighbours),
 * in the merged-lambda form the Java screens construct: captured values and a byte tag.
 */

/** The sign-in form's submit button (tag 0): registers with the name when showName is on, else signs in. */
class FormChangeLambda(
    private val vm: SessionViewModel,
    private val showName: rw1<Any?>,
    private val name: rw1<Any?>,
    private val email: rw1<Any?>,
    private val password: rw1<Any?>,
    private val tag: Byte,
) : b11 {
    override fun a(): Any? {
        val register = showName.value as Boolean
        val userName = if (register) (name.value as String).trim() else ""
        val address = email.value as String
        val secret = password.value as String
        vm.launchAction { vm.login(register, userName, address, secret) }
        return Unit
    }
}

/**
 * Buttons that start a job of the open group or switch the tab; tag picks the job: 0 and 6 show the
 * evenings, 1 signs out, 2 reloads groups, group and evening, 3 makes a new invite code, 4 loads
 * older evenings, 5 the statistics. GroupClickLambda is this class under the dashboard's name.
 */
open class SessionActionLambda(private val vm: SessionViewModel, private val tag: Byte) : b11 {
    override fun a(): Any? {
        when (tag.toInt()) {
            1 -> vm.launchAction { vm.logout() }
            2 -> vm.launchAction(GroupSessionLoader(vm, null, 0))
            3 -> vm.launchAction { vm.createInvite() }
            4 -> vm.launchAction(ActionCoroutine(null, vm, null, 4))
            5 -> vm.launchAction { vm.loadStatistics() }
            else -> vm.showScreen("Spielabende")
        }
        return Unit
    }
}

class GroupClickLambda(vm: SessionViewModel, tag: Byte) : SessionActionLambda(vm, tag)

/**
 * An evening card's button (tags 0 to 2: dashboard, evening list, calendar): opens the evening in
 * the active game. EveningClickLambda is this class under the dashboard's name.
 */
open class EveningLambda(private val vm: SessionViewModel, private val evening: Evening, private val tag: Byte) : b11 {
    override fun a(): Any? {
        vm.launchAction { vm.selectEvening(evening.id) }
        return Unit
    }
}

class EveningClickLambda(vm: SessionViewModel, evening: Evening, tag: Byte) : EveningLambda(vm, evening, tag)

/** Confirm buttons; tag 0 deletes the open (empty) group, tag 1 finishes the open evening. Both close their dialog. */
class ConfirmActionLambda(private val vm: SessionViewModel, private val dialog: rw1<Any?>, private val tag: Byte) : b11 {
    override fun a(): Any? {
        if (tag.toInt() == 0) {
            vm.launchAction(DataCleanupCoroutine(vm, 0L, null, 0))
            dialog.value = null
        } else {
            vm.launchAction { vm.finishEvening() }
            dialog.value = false
        }
        return Unit
    }
}

/** The end-round confirmation: ends round [roundId] and closes the dialog. */
class SelectLambda(private val vm: SessionViewModel, private val roundId: Long, private val endRoundId: rw1<Any?>) : b11 {
    override fun a(): Any? {
        vm.launchAction { vm.endRound(roundId) }
        endRoundId.value = null
        return Unit
    }
}

/**
 * The input dialogs of the profile and the dashboard, given the entered values; tag picks the job:
 * 0 renames the player, 1 deletes the account (the value is the password), 2 creates a group, 3
 * joins one by invite code. Each closes its dialog.
 */
class RequestFormLambda(private val vm: SessionViewModel, private val dialog: rw1<Any?>, private val tag: Byte) : d11 {
    override fun invoke(p1: Any?): Any? {
        val value = (p1 as List<*>)[0] as String
        when (tag.toInt()) {
            0 -> vm.launchAction { vm.renamePlayer(value) }
            1 -> vm.launchAction { vm.deleteAccount(value) }
            2 -> vm.launchAction { vm.createGroup(value.trim()) }
            else -> vm.launchAction { vm.joinGroup(value) }
        }
        dialog.value = null
        return Unit
    }
}

/** The correction dialog (tag 14), given value and reason: corrects the score and closes the dialog. */
class ScoreCorrectLambda(
    private val vm: SessionViewModel,
    private val score: Score,
    private val correction: rw1<Any?>,
    private val tag: Byte,
) : d11 {
    override fun invoke(p1: Any?): Any? {
        val values = p1 as List<*>
        val job = ScorePatchJob(vm, score, (values[0] as String).trim(), (values[1] as String).trim())
        vm.launchAction { job.patchScore() }
        correction.value = null
        return Unit
    }
}

/**
 * The machine form's onConfirm, given manufacturer, model, year, edition and display type: adds
 * the machine (named by its model) to the open group and closes the form.
 */
class CreateFlipperLambda(private val vm: SessionViewModel, private val action: rw1<Any?>) : u11 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val manufacturer = (p1 as String).trim()
        val model = (p2 as String).trim()
        val year = (p3 as String).trim()
        val edition = (p4 as String).trim()
        val display = p5 as String
        vm.launchAction { vm.createMachine(model, manufacturer, edition, year, display) }
        action.value = null
        return Unit
    }
}
