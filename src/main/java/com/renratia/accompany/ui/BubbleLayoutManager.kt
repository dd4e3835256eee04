/*
 * Floats each adapter item as a bubble that drifts and bounces inside the RecyclerView. Each
 * adapter item is paired by index with a Body in bodies. onLayoutChildren gives every child its
 * Body's size and places it by translation. ensureBodies creates random sizes, speeds, directions
 * and spread-out positions whenever the item count or view size changes. After start, a per-frame
 * runnable calls advance, which moves the bodies, bounces them off the edges, pushes overlapping
 * pairs apart, restores each speed and copies positions to the children; stop ends the loop and
 * drops the view.
 */
package com.renratia.accompany.ui

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

internal class BubbleLayoutManager(
    private val density: Float
) : RecyclerView.LayoutManager() {
    private companion object {
        /**
         * Body height is width times this ratio; dividing the view height by it caps the width so
         * the height still fits.
         */
        const val BUBBLE_HEIGHT_RATIO = 0.94072163f
    }

    /**
     * x and y are the top-left corner in pixels; vx and vy are pixels per second; speed is the
     * magnitude that restoreSpeed always returns the velocity to.
     */
    data class Body(
        var width: Int,
        var height: Int,
        val speed: Float,
        var x: Float = 0f,
        var y: Float = 0f,
        var vx: Float = 0f,
        var vy: Float = 0f
    )

    /**
     * Index i matches adapter position i and child index i.
     */
    private val bodies = ArrayList<Body>()
    private var recyclerView: RecyclerView? = null
    private var running = false
    private var lastFrameMs = 0L
    /**
     * Records the size the bodies were built for, so a resize rebuilds them.
     */
    private var bodyAreaWidth = 0
    private var bodyAreaHeight = 0

    private val frame = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            if (!running) return

            val now = SystemClock.uptimeMillis()
            // Clamping means a 500 ms stall advances only 0.032 s, so bubbles never jump across
            // the view.
            val dt = (now - lastFrameMs).coerceIn(1L, 32L) / 1000f
            lastFrameMs = now
            // Stepping is skipped while children and bodies may not line up, but the next frame is
            // still posted.
            if (childCount > 0 && !rv.isComputingLayout && !rv.hasPendingAdapterUpdates()) {
                advance(dt, rv.width, rv.height)
            }
            // Reposts on whatever view is current, so a later start with another view moves the
            // loop there.
            rv.postOnAnimation(this)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false

    /**
     * The view is stored even when already running, but only the first call posts the frame.
     */
    fun start(view: RecyclerView) {
        this.recyclerView = view
        if (running) return
        running = true
        lastFrameMs = SystemClock.uptimeMillis()
        view.postOnAnimation(frame)
    }

    fun stop() {
        running = false
        recyclerView?.removeCallbacks(frame)
        recyclerView = null
    }

    /**
     * The next layout rebuilds every body with fresh random values.
     */
    fun resetBodies() {
        bodies.clear()
        requestLayout()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All children are re-added in position order so that child i stays paired with body i,
        // which advance relies on.
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        // With no items or no size yet, existing bodies are kept for later.
        if (count == 0 || width <= 0 || height <= 0) return

        ensureBodies(count)
        for (i in 0 until count) {
            val body = bodies[i]
            val view = recycler.getViewForPosition(i)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(body.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(body.height, View.MeasureSpec.EXACTLY)
            )
            // Layout stays at the origin and position comes only from translation, so advance
            // moves views without requesting a layout.
            view.layout(0, 0, body.width, body.height)
            view.translationX = body.x.roundToInt().toFloat()
            view.translationY = body.y.roundToInt().toFloat()
        }
    }

    private fun ensureBodies(count: Int) {
        // Unchanged count and size keep positions and velocities across layouts.
        if (bodies.size == count && bodyAreaWidth == width && bodyAreaHeight == height) return
        bodies.clear()
        bodyAreaWidth = width
        bodyAreaHeight = height

        val random = Random(System.nanoTime().toInt())
        for (i in 0 until count) {
            // Example: density 2 and a roll of 100 give 200 px, but a 300x150 view caps it at 159,
            // giving a height of 149.
            val targetWidth = min((density * random.nextInt(88, 136)).toInt(), min(width, (height / BUBBLE_HEIGHT_RATIO).toInt())).coerceAtLeast(1)
            val bodyHeight = (targetWidth * BUBBLE_HEIGHT_RATIO).toInt()
            // The range 18 to 29 dp per second is scaled to pixels, and the angle picks a uniform
            // direction.
            val speed = density * random.nextInt(18, 30)
            val angle = random.nextDouble(0.0, 2 * PI)
            bodies += Body(targetWidth, bodyHeight, speed, vx = (cos(angle) * speed).toFloat(), vy = (sin(angle) * speed).toFloat())
        }
        positionBodies(random)
    }

    private fun positionBodies(random: Random) {
        for ((index, body) in bodies.withIndex()) {
            val maxX = (width - body.width).coerceAtLeast(0).toFloat()
            val maxY = (height - body.height).coerceAtLeast(0).toFloat()
            var placed = false
            // Try random spots that do not overlap the bodies placed before this one
            repeat(80) {
                // return@repeat only ends this attempt, so this check skips the rest once placed.
                if (placed) return@repeat
                val candidateX = if (maxX == 0f) 0f else random.nextFloat() * maxX
                val candidateY = if (maxY == 0f) 0f else random.nextFloat() * maxY
                // A value below 1 means the two bubbles' circles intersect.
                val overlaps = (0 until index).any { previousIndex ->
                    distance(candidateX, candidateY, body, previousIndex) < 1f
                }
                if (!overlaps) {
                    body.x = candidateX
                    body.y = candidateY
                    placed = true
                }
            }
            if (!placed) {
                // After 80 failed tries the body is staggered by index within the free space;
                // overlaps can remain until advance separates them. Example: index 3, width 200
                // and view width 1000 give x = 390 % 800 = 390.
                body.x = ((index * body.width * 0.65f) % max(1, width - body.width))
                body.y = ((index * body.height * 0.8f) % max(1, height - body.height))
            }
        }
    }

    /**
     * Centre distance divided by the sum of radii, each radius half of the larger side.
     */
    private fun distance(x: Float, y: Float, body: Body, otherBodyIndex: Int): Float {
        val other = bodies[otherBodyIndex]
        val dx = (x + body.width / 2f) - (other.x + other.width / 2f)
        val dy = (y + body.height / 2f) - (other.y + other.height / 2f)
        val radius = (max(body.width, body.height) + max(other.width, other.height)) / 2f
        return hypot(dx.toDouble(), dy.toDouble()).toFloat() / radius
    }

    private fun advance(dt: Float, viewWidth: Int, viewHeight: Int) {
        for (body in bodies) {
            body.x += body.vx * dt
            body.y += body.vy * dt
            val maxX = max(0, viewWidth - body.width).toFloat()
            val maxY = max(0, viewHeight - body.height).toFloat()
            if (body.x < 0f) {
                body.x = 0f
                body.vx = abs(body.vx)
            } else if (body.x > maxX) {
                body.x = maxX
                body.vx = -abs(body.vx)
            }
            if (body.y < 0f) {
                body.y = 0f
                body.vy = abs(body.vy)
            } else if (body.y > maxY) {
                body.y = maxY
                body.vy = -abs(body.vy)
            }
        }

        // Each pair is checked once; with one body the range is empty.
        for (i in 0 until bodies.lastIndex) {
            for (j in i + 1 until bodies.size) {
                resolveCollision(bodies[i], bodies[j])
            }
        }

        // Collision pushes can move a body outside, so it is clamped again and its velocity turned
        // inward.
        for (body in bodies) {
            body.x = body.x.coerceIn(0f, max(0, viewWidth - body.width).toFloat())
            body.y = body.y.coerceIn(0f, max(0, viewHeight - body.height).toFloat())
            if (body.x <= 0f) body.vx = abs(body.vx)
            if (body.x >= viewWidth - body.width) body.vx = -abs(body.vx)
            if (body.y <= 0f) body.vy = abs(body.vy)
            if (body.y >= viewHeight - body.height) body.vy = -abs(body.vy)
            // Normalising after collisions keeps each bubble at its own speed despite restitution
            // losses.
            restoreSpeed(body)
        }

        for (i in 0 until min(childCount, bodies.size)) {
            val child = getChildAt(i) ?: continue
            child.translationX = bodies[i].x.roundToInt().toFloat()
            child.translationY = bodies[i].y.roundToInt().toFloat()
        }
    }

    private fun resolveCollision(a: Body, b: Body) {
        // Bodies are treated as circles of half their larger side.
        val radiusA = max(a.width, a.height) / 2f
        val radiusB = max(b.width, b.height) / 2f
        val ax = a.x + a.width / 2f
        val ay = a.y + a.height / 2f
        val bx = b.x + b.width / 2f
        val by = b.y + b.height / 2f
        val dx = bx - ax
        val dy = by - ay
        val minDistance = radiusA + radiusB
        val distance = hypot(dx.toDouble(), dy.toDouble()).toFloat()
        if (distance >= minDistance) return

        // Coincident centres are pushed apart along +x.
        val safeDistance = if (distance < 0.01f) 1f else distance
        val nx = if (distance < 0.01f) 1f else dx / safeDistance
        val ny = if (distance < 0.01f) 0f else dy / safeDistance
        // Each body moves half the overlap; radii 100 and 100 at distance 150 move each by 25.
        val overlap = minDistance - safeDistance
        a.x -= nx * overlap / 2f
        a.y -= ny * overlap / 2f
        b.x += nx * overlap / 2f
        b.y += ny * overlap / 2f

        val relativeVelocity = (b.vx - a.vx) * nx + (b.vy - a.vy) * ny
        // A pair already moving apart keeps its velocities.
        if (relativeVelocity >= 0f) return
        val restitution = 0.92f
        // Example: a.vx 20, b.vx -20 along +x gives relative -40 and impulse 36.8, so a.vx becomes
        // -16.8 and b.vx 16.8.
        val impulse = -relativeVelocity * restitution
        a.vx -= impulse * nx
        a.vy -= impulse * ny
        b.vx += impulse * nx
        b.vy += impulse * ny
    }

    private fun restoreSpeed(body: Body) {
        val speed = hypot(body.vx.toDouble(), body.vy.toDouble()).toFloat()
        // A stalled body restarts moving right at its own speed.
        if (speed < 0.01f) {
            body.vx = body.speed
            body.vy = 0f
            return
        }
        // Rescales to the base speed while keeping direction.
        val scale = body.speed / speed
        body.vx *= scale
        body.vy *= scale
    }
}
