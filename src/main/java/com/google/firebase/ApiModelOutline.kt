/*
 * Collects stateless static helpers, each forwarding to a single Android platform or Material
 * component constructor or method and returning its result unchanged. Because @JvmStatic makes
 * every helper a static method for Java callers, they share no state and can be called in any
 * order.
 */
package com.google.firebase

import java.util.Comparator
import java.util.PriorityQueue

public class ApiModelOutline() {
     companion object {
         @JvmStatic
         public fun newResourcesLoader() : android.content.res.loader.ResourcesLoader {
              return android.content.res.loader.ResourcesLoader()
         }
    
         @JvmStatic
         public fun newAudioTrackBuilder() : android.media.AudioTrack.Builder {
              return android.media.AudioTrack.Builder()
         }
    
         @JvmStatic
         public fun newPerformancePoint(width: Int, height: Int, frameRate: Int) : android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint {
              return android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
         }
    
         @JvmStatic
         public fun getRootWindowInsets( snackbarBaseLayout: android.view.View) : android.view.WindowInsets? {
              // Returns null when the view is not attached to a window, so callers must handle the
              // missing insets.
              return snackbarBaseLayout.getRootWindowInsets()
         }
    
         @JvmStatic
         public fun getAutofillId( textInputLayout: com.google.android.material.textfield.TextInputLayout) : android.view.autofill.AutofillId? {
              return textInputLayout.getAutofillId()
         }
    
         @JvmStatic
         public fun <T : Any?>newPriorityQueue( comparator: Comparator<in T>?): PriorityQueue<T> {
              // A null comparator makes the queue use natural ordering, so every element must then
              // be Comparable or insertion throws ClassCastException.
              return PriorityQueue<T>(comparator)
         }
    
         // Intentionally empty.
         @JvmStatic
         public fun firstNoOp() {
         }
    
         @JvmStatic
         public fun setKeyboardNavigationCluster( appBarLayout: com.google.android.material.appbar.AppBarLayout,  isCluster: Boolean) {
              // Passing true marks the app bar as a keyboard navigation cluster, which
              // cluster-jumping keys treat as one focus group; false clears that mark.
              appBarLayout.setKeyboardNavigationCluster(isCluster)
         }
    
         @JvmStatic
         public fun onProvideAutofillStructure( textInputLayout: com.google.android.material.textfield.TextInputLayout,  viewStructure: android.view.ViewStructure, flags: Int) {
              // Forwards the structure and flags unchanged, so the layout's own autofill handling
              // decides what is written into the structure.
              textInputLayout.onProvideAutofillStructure(viewStructure, flags)
         }
    
         // Intentionally empty.
         @JvmStatic
         public fun secondNoOp() {
         }
    
         @JvmStatic
         public fun onProvideAutofillVirtualStructure( textInputLayout: com.google.android.material.textfield.TextInputLayout,  viewStructure: android.view.ViewStructure, flags: Int) {
              textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
         }
    
         // Intentionally empty.
         @JvmStatic
         public fun thirdNoOp() {
         }
    
         // Intentionally empty.
         @JvmStatic
         public fun fourthNoOp() {
         }
    
         // Intentionally empty.
         @JvmStatic
         public fun fifthNoOp() {
         }
    
    }
}
