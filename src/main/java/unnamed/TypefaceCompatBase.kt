/*
 * Captures a photo of a machine's score display, runs score recognition on a chosen part of the
 * image, and lets the player confirm and submit the score; it also declares an abstract base for
 * creating typefaces. ScoreCaptureScreen keeps all screen state in remembered MutableState values
 * and passes those same objects to storeCapture, runOcr, ImportUriTask and CaptureDraftLoader,
 * which write results back so the screen recomposes. A camera or gallery photo is copied by
 * storeCapture into a per-owner capture folder and recorded as a draft; storeCapture then clears
 * the inputs and calls runOcr, which lists suggestions and prefills the score field. The send
 * button needs a score that parseScore accepts, a ticked confirmation box and no recognition in
 * progress.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import de.cydanor.app.data.CaptureDraft
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import de.cydanor.app.data.Round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/** androidx.core's font types under the names this copy of its TypefaceCompatBaseImpl uses. */
typealias FontFileInfo = androidx.core.provider.FontsContractCompat.FontInfo
typealias FontFamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry

/**
 * Subclasses implement the three abstract creators; the fallback creator has a base version only
 * so that subclasses which support it can override it.
 */
abstract class TypefaceCompatBase {
    private val cache = ConcurrentHashMap<Any, Any>()

    abstract fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<FontFileInfo>,
        style: Int
    ): Typeface {
        // The base version always fails, so a call reaches a usable implementation only through a
        // subclass that overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontFileInfo>,
        style: Int
    ): Typeface?

    abstract fun createFromResourcesFamilyXml(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        id: Int
    ): Typeface?
}

/**
 * Whether image.value is null picks the mode: with no photo it shows the live camera, capture and
 * gallery buttons, and with a photo it shows the recognized crop and a button to discard it. Score
 * entry, confirmation and sending are shown in both modes, and onBack runs right after a score is
 * submitted.
 */
@Composable
fun ScoreCaptureScreen(
    session: SessionViewModel,
    play: Play,
    round: Round,
    isOrganizer: Boolean,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // The permission is checked once when this state is first remembered, and only the launcher
    // result below updates it afterwards.
    val cameraPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        cameraPermission.value = granted
    }
    // Keyed on round.id, so opening another round starts again from that round's stored profile,
    // or a default one. Slider edits stay local until an organizer saves them.
    val ocrCfg = remember(round.id) { mutableStateOf(round.ocrProfile ?: OcrProfile()) }
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    val camera = remember { mutableStateOf<Camera?>(null) }
    val torchOn = remember { mutableStateOf(false) }
    val image = remember { mutableStateOf<File?>(null) }
    // Starts as the time the screen opened, as an Instant string. It is replaced by the draft's
    // creation time when a photo is stored, and it is reset when the photo is discarded.
    val captureMs = remember { mutableStateOf(Instant.now().toString()) }
    val ocr = remember { mutableStateOf<OcrScanResult?>(null) }
    val scoreInput = remember { mutableStateOf("") }
    // Holds the suggested text apart from scoreInput, so manual edits to the field do not change
    // what is submitted as the recognized value.
    val recognizedScore = remember { mutableStateOf("") }
    val processing = remember { mutableStateOf(false) }
    val ocrErr = remember { mutableStateOf<String?>(null) }
    val keepPhoto = remember { mutableStateOf(true) }
    val ocrConfirmed = remember { mutableStateOf(false) }
    val showOcrSettings = remember { mutableStateOf(false) }
    // One folder per repository owner under the app's files directory. mkdirs runs once per
    // composition, and a folder that already exists is fine.
    val captureDir = remember {
        File(context.filesDir, "captures/" + session.repository.owner()).also { it.mkdirs() }
    }

    // Picked images are copied to a temporary file and then stored like a camera capture.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // The coroutine belongs to this composition's scope, so it is cancelled if the screen
            // leaves the composition mid-import.
            scope.launch {
                ImportUriTask(captureDir, context, uri, session, play, processing, image, captureMs, ocrConfirmed, ocr,
                    scoreInput, recognizedScore, ocrErr, ocrCfg).run()
            }
        }
    }

    // Restore a previously stored capture of this play and run recognition on it.
    LaunchedEffect(play.id) {
        // Keyed on play.id, so the stored draft is loaded again only when the play changes, and
        // loading is cancelled if the screen is left.
        CaptureDraftLoader(session, round, play, ocrCfg, image, captureMs, processing, ocrErr, ocr, scoreInput,
            recognizedScore).load()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        TextButton(onClick = onBack) {
            Text("Zurück")
        }
        Text(
            "SCORE ERFASSEN",
            color = AppColors.accent,
            style = MaterialTheme.typography.labelLarge
        )
        Text(round.machineName, style = MaterialTheme.typography.headlineMedium)
        Text(
            play.playerName + " \u00b7 Erst nach Spielende und abgeschlossener Bonusz\u00e4hlung fotografieren.",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        if (image.value == null) {
            if (cameraPermission.value) {
                // Remembered so the same view survives recompositions. The camera effect below is
                // keyed on it, and a new view would rebind the camera.
                val previewView = remember {
                    PreviewView(context).apply { scaleType = PreviewView.ScaleType.FIT_CENTER }
                }
                DisposableEffect(previewView, lifecycleOwner) {
                    // The provider arrives asynchronously, and the listener runs on the main
                    // thread, where the state writes below happen.
                    val providerFuture = ProcessCameraProvider.getInstance(context)
                    providerFuture.addListener({
                        try {
                            val provider = providerFuture.get()
                            val preview = Preview.Builder().build().also {
                                it.setSurfaceProvider(previewView.surfaceProvider)
                            }
                            val capture = ImageCapture.Builder().build()
                            // Clears earlier bindings so that only this preview and this capture
                            // use case stay attached to the lifecycle.
                            provider.unbindAll()
                            // Both states stay null until binding succeeds, which keeps the
                            // capture and torch buttons disabled until then.
                            camera.value = provider.bindToLifecycle(
                                lifecycleOwner,
                                CameraSelector.DEFAULT_BACK_CAMERA,
                                preview,
                                capture
                            )
                            imageCapture.value = capture
                        } catch (e: Exception) {
                            // A binding failure appears as the red error text further down and
                            // leaves the camera unbound.
                            ocrErr.value = e.message
                        }
                    }, ContextCompat.getMainExecutor(context))
                    onDispose {
                        // Only unbinds when the provider is already available, because get() on an
                        // unfinished future would block the main thread.
                        if (providerFuture.isDone) {
                            providerFuture.get().unbindAll()
                        }
                    }
                }
                // The outline is scaled to this 3:4 box. With FIT_CENTER the camera image inside
                // it can be smaller than the box when its aspect ratio differs.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f / 4f)
                        .clipToBounds()
                        .background(AppColors.previewBackground)
                ) {
                    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
                    // outline of the area the OCR reads
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // The profile edges are fractions of the box. For example, left 0.1 and
                        // right 0.9 on a 1000 px wide box draw from x = 100 with a width of 800.
                        val profile = ocrCfg.value
                        drawRect(
                            color = Color.White,
                            topLeft = Offset(size.width * profile.left, size.height * profile.top),
                            size = Size(
                                size.width * (profile.right - profile.left),
                                size.height * (profile.bottom - profile.top)
                            ),
                            style = Stroke(width = 2.dp.toPx())
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        onClick = {
                            imageCapture.value?.let { capture ->
                                val source = File(context.cacheDir, UUID.randomUUID().toString() + ".jpg")
                                capture.takePicture(
                                    ImageCapture.OutputFileOptions.Builder(source).build(),
                                    ContextCompat.getMainExecutor(context),
                                    object : ImageCapture.OnImageSavedCallback {
                                        // The callback arrives on the main executor, and
                                        // storeCapture suspends, so it is launched in the screen's
                                        // scope.
                                        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                            scope.launch {
                                                storeCapture(
                                                    captureDir, session, play, processing, image, captureMs,
                                                    ocrConfirmed, ocr, scoreInput, recognizedScore, ocrErr,
                                                    ocrCfg, source
                                                )
                                            }
                                        }

                                        override fun onError(exception: ImageCaptureException) {
                                            // Only shows the message; the screen stays in camera
                                            // mode so the user can try again.
                                            ocrErr.value = exception.message
                                        }
                                    }
                                )
                            }
                        },
                        modifier = Modifier.weight(1f).height(56.dp),
                        enabled = imageCapture.value != null && !processing.value
                    ) {
                        Text("Foto aufnehmen")
                    }
                    // Flips the state first and sends the new value, so the label and the torch
                    // stay in step. The button is enabled only when the bound camera reports a
                    // flash unit.
                    OutlinedButton(
                        onClick = {
                            torchOn.value = !torchOn.value
                            camera.value?.cameraControl?.enableTorch(torchOn.value)
                        },
                        enabled = camera.value?.cameraInfo?.hasFlashUnit() == true
                    ) {
                        Text(if (torchOn.value) "Licht aus" else "Licht an")
                    }
                }
            } else {
                // The permission result flows back through permissionLauncher into
                // cameraPermission, which then shows the preview.
                Button(
                    onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Kamera erlauben")
                }
            }
            // Offered with or without camera permission, because a gallery import needs no camera.
            // It is disabled while a photo is being processed.
            OutlinedButton(
                onClick = { galleryLauncher.launch("image/*") },
                modifier = Modifier.fillMaxWidth(),
                enabled = !processing.value
            ) {
                Text("Foto aus Galerie w\u00e4hlen")
            }
        } else {
            // The crop comes from the recognition result, so nothing is drawn until runOcr or the
            // draft loader has produced one.
            val crop = ocr.value?.crop
            if (crop != null) {
                Image(
                    bitmap = crop.asImageBitmap(),
                    contentDescription = "Erkannter Bildausschnitt",
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(AppColors.previewBackground)
                )
            }
            // Removes the stored draft and the photo file, then clears the recognition and input
            // state. With image set to null the screen returns to camera mode, and a fresh capture
            // time starts.
            OutlinedButton(
                onClick = {
                    scope.launch {
                        session.repository.dao.removeDraft(session.repository.owner(), play.id)
                        image.value?.delete()
                        image.value = null
                        ocr.value = null
                        scoreInput.value = ""
                        recognizedScore.value = ""
                        ocrConfirmed.value = false
                        captureMs.value = Instant.now().toString()
                    }
                },
                enabled = !processing.value
            ) {
                Text("Neues Foto")
            }
        }

        // processing is set by storeCapture and runOcr, and both set it back to false in a finally
        // block.
        if (processing.value) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        ocrErr.value?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error)
        }

        TextButton(onClick = { showOcrSettings.value = !showOcrSettings.value }) {
            Text(if (showOcrSettings.value) "Erkennung ausblenden" else "Erkennung anpassen")
        }
        if (showOcrSettings.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chosen type is copied into ocrCfg and passed to recognition, and it takes
                // effect only on the next run.
                for (type in listOf("lcd", "dmd", "segment")) {
                    FilterChip(
                        selected = ocrCfg.value.type == type,
                        onClick = { ocrCfg.value = ocrCfg.value.copy(type = type) },
                        label = { Text(type) }
                    )
                }
            }
            Text("Links / rechts")
            // RangeSlider defaults to the range 0 to 1 and keeps start at or below end, so left
            // never passes right. Each drag step immediately moves the outline on the preview.
            RangeSlider(
                value = ocrCfg.value.left..ocrCfg.value.right,
                onValueChange = { range ->
                    ocrCfg.value = ocrCfg.value.copy(left = range.start, right = range.endInclusive)
                }
            )
            Text("Oben / unten")
            RangeSlider(
                value = ocrCfg.value.top..ocrCfg.value.bottom,
                onValueChange = { range ->
                    ocrCfg.value = ocrCfg.value.copy(top = range.start, bottom = range.endInclusive)
                }
            )
            // Runs recognition again on the current photo with the edited profile. It does nothing
            // when there is no photo.
            Button(
                onClick = {
                    image.value?.let { file ->
                        scope.launch {
                            runOcr(processing, ocrErr, ocrCfg, ocr, scoreInput, recognizedScore, file)
                        }
                    }
                },
                enabled = !processing.value
            ) {
                Text("Erneut erkennen")
            }
            if (isOrganizer) {
                // Saving the profile as the machine's default is offered to organizers only.
                TextButton(onClick = { session.saveOcrProfile(round, ocrCfg.value) }) {
                    Text("Als Standard speichern")
                }
            }
        }

        // With no candidates only the hint is shown. Tapping a candidate sets both the editable
        // field and the recognized value.
        ocr.value?.let { result ->
            Text(
                if (result.candidates.isEmpty()) "Keine sichere Zahl gefunden. Bitte eingeben."
                else "Erkannte Vorschl\u00e4ge \u2013 mit dem Display vergleichen.",
                color = AppColors.highlight
            )
            result.candidates.forEach { candidate ->
                OutlinedButton(
                    onClick = {
                        scoreInput.value = candidate.text
                        recognizedScore.value = candidate.text
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(candidate.text)
                }
            }
        }

        // The number keyboard is only a hint, so any text can be typed. parseScore below decides
        // whether it counts as a score.
        OutlinedTextField(
            value = scoreInput.value,
            onValueChange = { v -> scoreInput.value = v },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Score") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        if (image.value == null) {
            Text(
                "Manuelle Eingabe ohne Foto ist m\u00f6glich.",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // the photo option is only shown if the user did take a picture
        if (image.value != null) {
            Row {
                Checkbox(checked = keepPhoto.value, onCheckedChange = { keepPhoto.value = it })
                Text(
                    "Foto als privaten Nachweis mitspeichern",
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
        }
        Row {
            Checkbox(checked = ocrConfirmed.value, onCheckedChange = { ocrConfirmed.value = it })
            Text(
                "Dies ist mein endg\u00fcltiger Score nach allen Kugeln und dem Bonus.",
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        // Recomputed on every recomposition, so the send button follows each edit and each change
        // to the checkbox or to processing.
        val parsed = parseScore(scoreInput.value)
        val save = parsed != null && ocrConfirmed.value && !processing.value
        // Save the selected score before calling the provided callback
        Button(
            onClick = {
                if (parsed != null) {
                    // The recognized text is empty for purely manual entry. The photo is passed
                    // only when keepPhoto is ticked, and captureMs comes from the draft or the
                    // screen's start.
                    session.submitScore(
                        play,
                        parsed,
                        recognizedScore.value,
                        if (keepPhoto.value) image.value else null,
                        captureMs.value
                    )
                    onBack()
                }
            },
            modifier = Modifier.fillMaxWidth().height(60.dp),
            enabled = save
        ) {
            Text("Score senden")
        }
        Text(
            "Erst die Best\u00e4tigung des Servers schaltet den n\u00e4chsten Spieler frei.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Moves a captured photo into the capture folder, stores it as a draft, resets the input
 * state and runs the recognition on it. The temporary source file is always deleted.
 */
suspend fun storeCapture(
    captureDir: File,
    session: SessionViewModel,
    play: Play,
    processing: MutableState<Boolean>,
    image: MutableState<File?>,
    captureMs: MutableState<String>,
    ocrConfirmed: MutableState<Boolean>,
    ocr: MutableState<OcrScanResult?>,
    scoreInput: MutableState<String>,
    recognizedScore: MutableState<String>,
    ocrErr: MutableState<String?>,
    ocrCfg: MutableState<OcrProfile>,
    source: File
) {
    // A new random name each time means a new capture never overwrites the photo currently shown,
    // which is deleted below instead.
    val output = File(captureDir, UUID.randomUUID().toString() + ".jpg")
    try {
        // Set before the copy so that the capture, gallery and discard buttons are disabled during
        // the whole import.
        processing.value = true
        withContext(Dispatchers.IO) {
            // File copying runs on the IO dispatcher. If it throws, the finally block still cleans
            // up and the exception leaves this function.
            source.copyTo(output, overwrite = true)
        }
        // The same timestamp goes into the stored draft and into captureMs, so a restored draft
        // and a fresh capture submit the same time.
        val createdAt = Instant.now().toString()
        val dao = session.repository.dao
        val entity = CaptureDraft(
            session.repository.owner(),
            play.id,
            output.path,
            createdAt
        )
        // The draft is recorded before the previous photo is deleted, so the stored draft points
        // to the new file.
        dao.draft(entity)
        val previous = image.value
        // The comparison guards against deleting the file that was just written if the two ever
        // refer to the same path.
        if (previous != null && previous != output) {
            previous.delete()
        }
        image.value = output
        captureMs.value = createdAt
        ocrConfirmed.value = false
        ocr.value = null
        scoreInput.value = ""
        recognizedScore.value = ""
        // runOcr sets processing back to false when it finishes, and the finally block here sets
        // it false again after the source is removed.
        runOcr(processing, ocrErr, ocrCfg, ocr, scoreInput, recognizedScore, output)
    } finally {
        // The temporary source is removed on success and on failure, so failed imports do not
        // leave files in the cache.
        source.delete()
        processing.value = false
    }
}

/** Runs the score recognition on [file] and prefills the input with the first suggestion. */
suspend fun runOcr(
    processing: MutableState<Boolean>,
    ocrErr: MutableState<String?>,
    ocrCfg: MutableState<OcrProfile>,
    ocr: MutableState<OcrScanResult?>,
    scoreInput: MutableState<String>,
    recognizedScore: MutableState<String>,
    file: File
) {
    // The old error is cleared before the run, so a message shown afterwards always belongs to
    // this attempt.
    processing.value = true
    ocrErr.value = null
    try {
        val profile = ocrCfg.value
        // The profile is read before switching to the Default dispatcher, so slider moves during a
        // run do not affect that run.
        val result = withContext(Dispatchers.Default) {
            recognizeScoreImage(file, profile)
        }
        ocr.value = result
        val first = result.candidates.firstOrNull()
        // With no candidates the field is emptied so the user types the score by hand, and the
        // recognized value is cleared to match.
        scoreInput.value = first?.text ?: ""
        recognizedScore.value = scoreInput.value
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The fallback text is used when the exception has no message of its own.
        ocrErr.value = e.message ?: "Erkennung fehlgeschlagen. Manuelle Eingabe ist m\u00f6glich."
    } finally {
        // Runs on success, on failure and on cancellation, so the progress bar and the disabled
        // buttons never stay stuck.
        processing.value = false
    }
}
