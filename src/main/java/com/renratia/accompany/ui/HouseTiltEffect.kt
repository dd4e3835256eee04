package com.renratia.accompany.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.HorizontalScrollView
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Slides the view sideways against the device's left-right tilt, measured from the tilt captured
 * at the first reading after start or after a screen-rotation change; start and stop bracket the
 * sensor and scroll listening.
 */
class HouseTiltEffect(private val background: View) : SensorEventListener {
  private val sensorManager = background.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  private val windowManager = background.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  /**
   * Prefers the game rotation vector and falls back to the plain rotation vector; if neither
   * exists, start returns without doing anything.
   */
  private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
    ?: sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

  private val rotationMatrix = FloatArray(9)
  private val screenMatrix = FloatArray(9)
  private val angles = FloatArray(3)

  private var running = false
  private var calibrated = false
  /**
   * -1 equals none of the Surface rotation values.
   */
  private var screenRotation = -1
  private var baseRoll = 0f

  /**
   * Re-clamps the current offset while an ancestor scrolls, so the limits follow the visible
   * window.
   */
  private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
    if (running) {
      background.translationX = clampToViewport(background.translationX)
    }
  }

  fun start() {
    val activeSensor = sensor ?: return
    if (running) return

    // Clearing this makes the first reading after start the new zero roll.
    calibrated = false
    // If registration fails, running stays false, the scroll listener is not added and the view is
    // left untouched.
    running = sensorManager.registerListener(this, activeSensor, SensorManager.SENSOR_DELAY_GAME)
    if (running) {
      background.viewTreeObserver.addOnScrollChangedListener(scrollListener)
      background.scaleX = 1f
      background.scaleY = 1f
      background.translationX = 0f
      background.translationY = 0f
      background.rotationY = 0f
    }
  }

  fun stop() {
    running = false
    // removeOnScrollChangedListener throws on a dead observer.
    if (background.viewTreeObserver.isAlive) {
      background.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }
    sensorManager.unregisterListener(this)
    calibrated = false
    background.translationX = 0f
    background.translationY = 0f
    background.scaleX = 1f
    background.scaleY = 1f
    background.rotationY = 0f
  }

  override fun onSensorChanged(event: SensorEvent) {
    // Skips readings until the view has a size.
    if (!running || background.width <= 0 || background.height <= 0) return

    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
    val rotation = windowManager.defaultDisplay.rotation
    // Remaps axes to the current screen orientation, so roll stays the tilt the user sees as
    // left-right; at ROTATION_90 the device's Y axis becomes the screen's X.
    val axes = when (rotation) {
      Surface.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
      Surface.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
      Surface.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
      else -> SensorManager.AXIS_X to SensorManager.AXIS_Y
    }
    SensorManager.remapCoordinateSystem(rotationMatrix, axes.first, axes.second, screenMatrix)
    SensorManager.getOrientation(screenMatrix, angles)

    // Recalibrating on a rotation change keeps the remapped roll from jumping.
    if (!calibrated || screenRotation != rotation) {
      baseRoll = angles[2]
      screenRotation = rotation
      calibrated = true
    }

    // 仅使用横向位移：左右倾斜让背景水平平移，纵向位移与旋转保持为 0。
    val roll = angleDelta(angles[2], baseRoll)
    // A roll of 0.06 rad gives 0.5, so the target is -8 dp, which is -16 px at density 2; tilts
    // beyond 0.12 rad saturate at ±16 dp.
    val normalizedX = (roll / FULL_TILT_RADIANS).coerceIn(-1f, 1f)
    val targetX = -normalizedX * MAX_SHIFT_DP *
      background.resources.displayMetrics.density

    val x = clampToViewport(targetX)
    // Moves 35% of the remaining gap per reading, e.g. from 0 toward -16 it goes to -5.6, then
    // about -9.2.
    background.translationX = clampToViewport(background.translationX + (x - background.translationX) * RESPONSE)
    background.translationY = 0f
    background.rotationY = 0f
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

  /**
   * Wraps the difference into (-π, π], so current 3.1 and base -3.1 give about -0.083 rather than
   * 6.2.
   */
  private fun angleDelta(current: Float, base: Float): Float =
    atan2(sin(current - base), cos(current - base))

  private fun clampToViewport(x: Float): Float {
    // Outside a HorizontalScrollView the offset is not limited.
    val scrollContainer = background.parent as? HorizontalScrollView ?: return x
    val leftBoundary = scrollContainer.scrollX + scrollContainer.paddingLeft - background.left
    val rightBoundary = scrollContainer.scrollX + scrollContainer.width - scrollContainer.paddingRight - background.right
    // Each limit collapses to 0 when that edge of the view already sits inside the visible area.
    val minX = if (rightBoundary > 0) 0f else rightBoundary.toFloat()
    val maxX = if (leftBoundary < 0) 0f else leftBoundary.toFloat()
    return x.coerceIn(minX, maxX)
  }

  private companion object {
    const val MAX_SHIFT_DP = 16f
    const val FULL_TILT_RADIANS = 0.12f
    const val RESPONSE = 0.35f
  }
}
