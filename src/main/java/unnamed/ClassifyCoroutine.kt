/*
 * Runs one of two suspending jobs chosen by caseId, with classifier, source and input cast to the
 * types each job needs. Case 0 has the helper classify the text with value and the classifier.
 * Every other caseId animates from 0 toward the layout value at value through a
 * ClassifierCallback. Both jobs set started just before their suspending call.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class ClassifyCoroutine(
    val caseId: Byte,
    var classifier: Any?,
    val source: Any?,
    val input: Any?,
    val value: Long,
) {
    var started: Boolean = false

    suspend fun run() {
        // Only 0 selects classification; every other caseId takes the animation branch.
        if (caseId.toInt() == 0) {
            val textClassifier = classifier as TextClassifier
            val helper =
                source as TextClassifierHelper
            val sequence =
                input as CharSequence
            started = true
            helper.classify(
                sequence,
                value,
                textClassifier
            )
        } else {
            val layout =
                source as TextLayoutHelper
            val result =
                classifier as ClassifierResult
            // value is read as a position in the layout here, and the value found there becomes
            // the animation target.
            val target =
                layout.valueAt(value)
            val span =
                input as TextSpanHolder
            val callback =
                ClassifierCallback(
                    span,
                    layout,
                    result,
                    9
                )
            started = true
            // The animation starts at 0 with zero initial velocity, and the callback receives the
            // frames.
            ValueAnimations.animate(
                0.0f,
                target,
                0.0f,
                AnimationSpecs.spec(
                    0.0f,
                    0.0f,
                    null,
                    7
                ),
                callback
            )
        }
    }
}
