/*
 * Turns message characters into values in the range 0 to 39, buffers them, and packs every three
 * into two codewords. It also holds a listener-removal routine and, in the companion, standalone
 * helpers for coroutines, animation frames, snapshot state, atomic counters, modifier masks and
 * character tests. The encoder runs encode, which calls encodeChar for each character and
 * writeNextTriplet for full groups. At the message end, backtrackOneCharacter trims the buffer and
 * handleEOD flushes it. These encoder steps share position, codewords and symbol capacity through
 * the EncodingState passed in. The animation helpers chain as animate, callWithFrameNanos,
 * doAnimationFrame and copyToState, and every frame writes into the same AnimState.
 */
package app.util

import android.database.Cursor
import android.os.Handler
import android.util.Base64
import androidx.compose.ui.platform.l1_2
import animation.Anim
import animation.AnimScope
import animation.AnimState
import animation.AnimVector
import barcode.EncodingState
import barcode.ModeEncoder
import collection.ObjectVector
import com.google.android.gms.common.api.internal.h_2
import com.google.android.gms.internal.ads.ka0
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskCompletionSource
import com.jalravia.locate.share.position.R
import coroutines.FailedResult
import coroutines.JobStates
import draw.DrawElement
import features.Features
import flags.FlagSupplier
import focus.FocusEventElement
import input.PointerInputElement
import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.internal.q_2
import layout.GloballyPositionedElement
import layout.IntermediateLayoutElement
import layout.LayoutElement
import layout.LookaheadPlacedElement
import layout.ParentDataElement
import layout.PlacedElement
import layout.RemeasuredElement
import locals.LocalConsumerElement
import locals.LocalProviderElement
import location.BooleanResultCallback
import location.BooleanStatusCallback
import location.HolderOwner
import location.LegacyListenerUpdate
import location.ListenerRegistration
import location.ListenerUpdate
import location.LocationClient
import location.LocationServiceBinder
import room.Database
import room.SqlQuery
import semantics.SemanticsElement
import shared.CommonFunctions
import sqlite.SupportDatabase
import state.ComposerContext
import state.DerivedStates
import state.EqualityPolicy
import state.MutableValue
import state.MutationPolicy
import state.ParcelableMutableState
import ui.ModifierChain
import ui.MotionScale

/**
 * Open, so encodingMode and the encoder steps can be overridden; the companion creates two
 * separate instances, INSTANCE and SHARED, which are different objects.
 */
open class LocationShareUtils : ModeEncoder, FlagSupplier {

    /**
     * Completes source with false when key has no registration and with true for a local-only
     * removal. When the removal is also sent to the service, source is left to the callback and
     * this method returns without setting it.
     */
    open fun unregisterListener(
        client: LocationClient,
        key: h_2.a_2<*>,
        removeFromService: Boolean,
        source: TaskCompletionSource<Boolean>
    ) {
        // Removal from the map and the clearing of the holder happen under the same lock, so
        // callers that also synchronize on client.listeners never see a registration that is half
        // removed.
        synchronized(client.listeners) {
            val registration = client.listeners.remove(key) as ListenerRegistration?
            val result: Boolean
            if (registration == null) {
                result = false
            } else {
                // The holder's b and c are nulled before any service call, so they are already
                // cleared even while the service request is still pending.
                val holder = (registration.owner as HolderOwner).holder()
                holder.b = null
                holder.c = null
                if (removeFromService) {
                    // The feature check picks ListenerUpdate over LegacyListenerUpdate; both paths
                    // pass true and source to their callback and return early, which also releases
                    // the lock.
                    if (client.hasFeature(Features.NEW_LISTENER_API)) {
                        val service = client.service as LocationServiceBinder
                        val update = ListenerUpdate(2, null, registration, null, null, null)
                        service.updateListener(update, BooleanResultCallback(true, source))
                        return
                    }
                    val service = client.service as LocationServiceBinder
                    val callback = BooleanStatusCallback(true, source)
                    service.updateLegacyListener(LegacyListenerUpdate(2, null, null, registration, null, callback, null))
                    return
                }
                result = true
            }
            // Reached only when the key was missing (false) or removeFromService is false (true).
            source.setResult(result)
        }
    }

    // Drops the last encoded character from the buffer and re-encodes it into the removed buffer.
    open fun backtrackOneCharacter(
        context: EncodingState,
        buffer: StringBuilder,
        removed: StringBuilder,
        lastCharSize: Int
    ): Int {
        // Removes exactly lastCharSize values from the end of the buffer, the values the most
        // recent character produced.
        val count = buffer.length
        buffer.delete(count - lastCharSize, count)
        // pos was advanced after the character was read, so stepping back makes currentChar that
        // character again; its value count is returned for the caller's next backtrack.
        context.pos--
        val size = encodeChar(context.currentChar(), removed)
        // Cleared so the capacity is looked up again for the shorter output.
        context.symbolInfo = null
        return size
    }

    override fun encode(context: EncodingState) {
        val buffer = StringBuilder()
        while (context.hasMoreCharacters()) {
            val c = context.currentChar()
            // Advanced before encoding so that backtrackOneCharacter can step back onto the same
            // character.
            context.pos++
            var lastCharSize = encodeChar(c, buffer)
            // Only complete triplets count, two codewords each; a buffer of 7 values holds 2
            // triplets and so 4 codewords, with 1 value left over.
            val unwritten = buffer.length / 3 * 2
            val curCodewordCount = context.codewordCount() + unwritten
            context.updateSymbolInfo(curCodewordCount)
            // Capacity is read after updateSymbolInfo so it matches a symbol large enough for the
            // current count; available may be zero or negative.
            val available = context.symbolInfo.dataCapacity - curCodewordCount
            if (!context.hasMoreCharacters()) {
                val removed = StringBuilder()
                // A remainder of 2 is kept only when exactly 2 codewords remain, because handleEOD
                // pads it to a full triplet; in every other case the last character is handed
                // back.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize)
                }
                // A remainder of 1 is kept only if the last character took at most 3 values and
                // exactly one codeword is free; available is not recomputed inside this loop.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize)
                }
                // Leaving here sends the trimmed buffer to handleEOD.
                break
            }
            // The mode switch is tested only on a triplet boundary, so no partial triplet is left
            // in the buffer when leaving.
            if (buffer.length % 3 != 0) {
                continue
            }
            val pos = context.pos
            val mode = encodingMode()
            // If the look-ahead from the current position picks a different mode, newEncoding is
            // set to 0 and the loop stops; handleEOD still flushes the buffer.
            if (CommonFunctions.lookAheadTest(context.message, pos, mode) != encodingMode()) {
                context.newEncoding = 0
                break
            }
        }
        handleEOD(context, buffer)
    }

    /**
     * Flushes every complete triplet and decides on the end codeword from the remainder of the
     * buffer (buffer length mod 3) and the capacity left.
     */
    open fun handleEOD(context: EncodingState, buffer: StringBuilder) {
        val unwritten = buffer.length / 3 * 2
        val rest = buffer.length % 3
        val curCodewordCount = context.codewordCount() + unwritten
        context.updateSymbolInfo(curCodewordCount)
        val available = context.symbolInfo.dataCapacity - curCodewordCount
        if (rest == 2) {
            // A zero value completes the triplet; values 14 and 15 become 14, 15, 0 and are
            // written as two codewords.
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                // Written only when input remains, so the encoding switches before more characters
                // are read.
                context.writeCodeword('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
            // Stepping back puts the character behind that single leftover value back in front of
            // the next reader of context.
            context.pos--
        } else {
            if (rest != 0) {
                // Reaching here with a remainder of 1 means encode left a state that neither
                // branch above accepts.
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            // The end codeword is skipped only when the symbol is exactly full and no input
            // remains.
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        }
        // Set on every path, including the exception-free end of each branch.
        context.newEncoding = 0
    }

    /**
     * Evaluated on each call; the result is not stored.
     */
    override fun get(): Any? = ga_2.t.zza().zzo()

    // Appends the values for one character and returns how many values were appended.
    open fun encodeChar(c: Char, builder: StringBuilder): Int {
        // A var because the shifted branches rewrite it into an offset before appending.
        var code = c.code
        // A space is one value, 3.
        if (code == 32) {
            builder.append('\u0003')
            return 1
        }
        // Digits map to 4..13; '7' (55) gives 11.
        if (code in 48..57) {
            builder.append((code - 48 + 4).toChar())
            return 1
        }
        // Capital letters map to 14..39; 'C' (67) gives 16.
        if (code in 65..90) {
            builder.append((code - 65 + 14).toChar())
            return 1
        }
        // The remaining branches append a shift value (0, 1 or 2) and then the offset within that
        // set, giving 2 values; a tab (9) becomes 0, 9.
        if (code < 32) {
            builder.append('\u0000')
        } else if (code in 33..47) {
            builder.append('\u0001')
            code -= 33
        } else if (code in 58..64) {
            builder.append('\u0001')
            code = code - 58 + 15
        } else if (code in 91..95) {
            builder.append('\u0001')
            code = code - 91 + 22
        } else if (code in 96..127) {
            builder.append('\u0002')
            code -= 96
        } else {
            // Codes of 128 and above emit 1, 30 and then encode code minus 128, repeating while
            // the result is still 128 or more; 'é' (233) becomes 1, 30, 2, 9, four values in all.
            builder.append("\u0001\u001e")
            code -= 128
            return encodeChar(code.toChar(), builder) + 2
        }
        builder.append(code.toChar())
        return 2
    }

    /**
     * Compared with the look-ahead result in encode; a subclass that returns a different mode
     * changes when encoding stops.
     */
    open fun encodingMode(): Int = 1

    companion object {

        /**
         * Attribute id arrays whose entries keep the order written in each literal.
         */
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )

        @JvmField
        val idDrawableAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        @JvmField
        val transitionAttrs = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible
        )

        @JvmField
        val INSTANCE = LocationShareUtils()

        @JvmField
        val itemAttrs = intArrayOf(
            android.R.attr.name, R.attr.c,
            R.attr.je, R.attr.jf, R.attr.a3w
        )

        @JvmField
        val overlayAttrs = intArrayOf(
            R.attr.xa
        )

        @JvmField
        val sizeAttrs = intArrayOf(
            R.attr.o7
        )

        @JvmField
        val SHARED = LocationShareUtils()

        /**
         * Runs block at once on the calling thread with receiver first and coroutine second, and
         * turns a thrown exception into FailedResult instead of letting it propagate.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            coroutine: q_2<*>,
            receiver: q_2<*>,
            block: (q_2<*>, q_2<*>) -> Any?
        ): Any? {
            val result = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                FailedResult(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // A finished result is passed to coroutine.f0. Waiting for children is reported as
            // suspended, a failure is rethrown, and anything else is unboxed and returned.
            val state = coroutine.f0(result)
            if (state === JobStates.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is FailedResult) {
                throw state.cause
            }
            return JobStates.unbox(state)
        }

        @JvmStatic
        fun <T, V : AnimVector> copyToState(scope: AnimScope<T, V>, state: AnimState<T, V>) {
            state.valueState.value = scope.valueState.value
            val target = state.velocity
            val source = scope.velocity
            val size = target.componentCount()
            for (i in 0 until size) {
                target.setComponent(source.component(i), i)
            }
            state.finishedNanos = scope.finishedNanos
            state.lastFrameNanos = scope.lastFrameNanos
            state.running = scope.runningState.value
        }

        // Packs three buffered values into two codewords.
        @JvmStatic
        fun writeNextTriplet(context: EncodingState, buffer: StringBuilder) {
            val first = buffer[0]
            // Base 1600/40/1 plus one; values 14, 15, 16 give 22400 + 600 + 16 + 1 = 23017, which
            // splits into high 89 and low 233; the largest triplet, 39, 39, 39, gives 64000.
            val value = buffer[1].code * 40 + first.code * 1600 + buffer[2].code + 1
            val high = (value / 256).toChar()
            val low = (value % 256).toChar()
            context.codewords.append(String(charArrayOf(high, low)))
            buffer.delete(0, 3)
        }

        @JvmStatic
        suspend fun <T, V : AnimVector> animate(
            state: AnimState<T, V>,
            animation: Anim<T, V>,
            startTimeNanos: Long,
            block: (AnimScope<T, V>) -> Unit
        ) {
            // Initial value and velocity are taken at play time 0.
            val initialValue = animation.valueAt(0L)
            val initialVelocity = animation.velocityAt(0L)
            var scope: AnimScope<T, V>? = null
            try {
                // With Long.MIN_VALUE the scope is built inside the first frame, using that
                // frame's time as start time and last frame time. Otherwise the first frame runs
                // at once at startTimeNanos without waiting.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val scale = durationScale(coroutineContext)
                    callWithFrameNanos(animation) { frameTimeNanos ->
                        scope = AnimScope(
                            initialValue,
                            animation.converter(),
                            initialVelocity,
                            frameTimeNanos,
                            animation.targetValue(),
                            frameTimeNanos
                        ) { state.running = false }
                        doAnimationFrame(scope!!, frameTimeNanos, scale, animation, state, block)
                    }
                } else {
                    val newScope = AnimScope(
                        initialValue,
                        animation.converter(),
                        initialVelocity,
                        startTimeNanos,
                        animation.targetValue(),
                        startTimeNanos
                    ) { state.running = false }
                    doAnimationFrame(newScope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                    scope = newScope
                }
                // The duration scale is read again before every frame, so a change between frames
                // takes effect on the next one.
                while (scope!!.runningState.value) {
                    val scale = durationScale(coroutineContext)
                    callWithFrameNanos(animation) { frameTimeNanos ->
                        doAnimationFrame(scope!!, frameTimeNanos, scale, animation, state, block)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation stops the scope. state.running is cleared only while state's
                // lastFrameNanos still equals this scope's, and the exception is rethrown; other
                // exceptions are not caught.
                scope?.runningState?.value = false
                if (scope?.lastFrameNanos == state.lastFrameNanos) {
                    state.running = false
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun callWithFrameNanos(animation: Anim<*, *>, onFrame: (Long) -> Any?): Any? {
            if (animation.isInfinite()) {
                val policy = coroutineContext[l1_2.a_2.s]
                return if (policy == null) {
                    CommonFunctions.frameClock(coroutineContext).awaitFrame(onFrame)
                } else {
                    policy.S()
                }
            }
            return CommonFunctions.frameClock(coroutineContext).awaitFrame { onFrame(it) }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Inclusive range; 1 and 37 both throw IllegalArgumentException.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun <T, V : AnimVector> doAnimationFrame(
            scope: AnimScope<T, V>,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: Anim<T, V>,
            state: AnimState<T, V>,
            block: (AnimScope<T, V>) -> Unit
        ) {
            // A scale of 0 jumps straight to the animation's duration. Otherwise elapsed time is
            // divided by the scale: frame 1000000000, start 200000000 and scale 2 give 400000000.
            val playTimeNanos = if (durationScale == 0.0f) {
                animation.durationNanos()
            } else {
                ((frameTimeNanos - scope.startNanos) / durationScale).toLong()
            }
            scope.lastFrameNanos = frameTimeNanos
            scope.valueState.value = animation.valueAt(playTimeNanos)
            scope.velocity = animation.velocityAt(playTimeNanos)
            if (animation.isFinishedAt(playTimeNanos)) {
                // The finish time is the frame time that reached the end, not the exact end of the
                // duration.
                scope.finishedNanos = scope.lastFrameNanos
                scope.runningState.value = false
            }
            copyToState(scope, state)
            block(scope)
        }

        @JvmStatic
        fun <T> mutableStateOf(value: T, policy: MutationPolicy<T>): ParcelableMutableState<T> {
            return ParcelableMutableState(value, policy)
        }

        @JvmStatic
        fun observeDerivedStateRecalculations(
            start: (Any?) -> Unit,
            done: (Any?) -> Unit,
            block: () -> Unit
        ) {
            val local = DerivedStates.OBSERVERS
            @Suppress("UNCHECKED_CAST")
            var observers = local.a() as ObjectVector<Pair<(Any?) -> Unit, (Any?) -> Unit>>?
            if (observers == null) {
                // Created with room for 16 entries when local.a() returns null, then handed to
                // local.b so later calls reuse it.
                observers = ObjectVector(arrayOfNulls<Pair<(Any?) -> Unit, (Any?) -> Unit>>(16))
                local.b(observers)
            }
            val entry = Pair(start, done)
            try {
                observers.add(entry)
                block()
            } finally {
                observers.removeAt(observers.size - 1)
            }
        }

        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // Reads the bits as unsigned: the top 53 bits and the low 11 bits are each exact
            // doubles. For -1 this gives (2^53 - 1) * 2048 + 2047, which the final sum rounds to
            // about 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Adds n to the counter, saturating at Long.MAX_VALUE.
        @JvmStatic
        fun addCap(requested: AtomicLong, n: Long) {
            // Retries the compare-and-set until no other thread changed the value in between; once
            // the value is Long.MAX_VALUE it stays there.
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var next = current + n
                // Overflow shows up as a negative sum: Long.MAX_VALUE - 5 plus 10 wraps and is
                // stored as Long.MAX_VALUE. A negative n that drives the sum below zero is also
                // stored as Long.MAX_VALUE.
                if (next < 0L) {
                    next = Long.MAX_VALUE
                }
                if (requested.compareAndSet(current, next)) {
                    return
                }
            }
        }

        @JvmStatic
        fun calculateNodeKindSet(element: ModifierChain.Element): Int {
            var mask = if (element is LayoutElement) 3 else 1
            if (element is IntermediateLayoutElement) {
                mask = mask or 0x200
            }
            if (element is DrawElement) {
                mask = mask or 4
            }
            if (element is SemanticsElement) {
                mask = mask or 8
            }
            if (element is PointerInputElement) {
                mask = mask or 0x10
            }
            if (element is LocalConsumerElement || element is LocalProviderElement || element is FocusEventElement) {
                mask = mask or 0x20
            }
            if (element is GloballyPositionedElement) {
                mask = mask or 0x100
            }
            if (element is ParentDataElement) {
                mask = mask or 0x40
            }
            return if (element is PlacedElement || element is RemeasuredElement || element is LookaheadPlacedElement) {
                mask or 0x80
            } else {
                mask
            }
        }

        @JvmStatic
        fun Closeable?.closeSuppressing(e: Throwable?) {
            // use the main exception and suppress any exception during close
            if (this == null) return
            if (e == null) {
                close()
            } else {
                try {
                    close()
                } catch (closeException: Throwable) {
                    ka0.g(e, closeException)
                }
            }
        }

        @JvmStatic
        fun Char.equalsChar(other: Char, ignoreCase: Boolean): Boolean {
            if (this == other) return true
            if (!ignoreCase) return false

            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()

            return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        fun durationScale(context: CoroutineContext): Float {
            // A missing MotionScale element means 1.0; a negative factor fails check with
            // IllegalStateException, while 0 is allowed and handled by doAnimationFrame.
            val scale = context[MotionScale.Key.INSTANCE]?.scaleFactor() ?: 1.0f
            check(scale >= 0.0f)
            return scale
        }

        @JvmStatic
        fun isHighBitSet(flags: Int): Boolean = (flags and 0x80) != 0

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

        @JvmStatic
        fun <T> mutableStateOf(value: T): ParcelableMutableState<T> {
            // The unchecked cast lets the shared default policy serve any T.
            @Suppress("UNCHECKED_CAST")
            return mutableStateOf(value, EqualityPolicy.DEFAULT as MutationPolicy<T>)
        }

        @JvmStatic
        fun <T> rememberUpdatedState(newValue: T, composer: ComposerContext): MutableValue<T> {
            composer.startReplaceableGroup(-1058319986)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered === ComposerContext.Companion.EMPTY) {
                remembered = mutableStateOf(newValue)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableValue<T>
            state.value = newValue
            composer.endReplaceableGroup()
            return state
        }
    }
}
