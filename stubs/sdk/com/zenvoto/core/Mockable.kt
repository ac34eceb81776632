// Stand-in for the marketing SDK's test-opening marker annotation, which no registry serves.
package com.zenvoto.core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Mockable
