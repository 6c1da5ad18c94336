/*
 * Subclass of n_2 with Task as its type argument, adding no members.
 */
package app.scheduler

import m01.n_2

class WorkerTaskHolder: n_2<Task>()
