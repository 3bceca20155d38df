package com.android.galay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行池
 * 
 */
public class ExecutorHolder {

  /**
  	 * 共享执行池
  	 */
  public static final ExecutorService sharedExecutor = Executors
          .newCachedThreadPool();

  /**
   * 当前执行池
   */
  public ExecutorService executor = sharedExecutor;
}
