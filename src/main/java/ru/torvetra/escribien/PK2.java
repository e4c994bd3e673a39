/*
 * Two parallel constant tables of achievement texts in Spanish. names holds each achievement's
 * short title and desc holds its longer explanation, and each entry pairs with the entry at the
 * same index in the other array. Both arrays have 49 entries, so any index from 0 to 48 is valid
 * for either. Titles repeat, so an achievement can only be identified by its index, not by its
 * title text.
 */
package ru.torvetra.escribien;

public class PK2
{

	/**
	 * Short titles, indexed 0 to 48. Titles are not unique: "Buenas notas" is at 3 and 20, and
	 * "Cinco \"SB\" seguidos" is at 22 and 31, each with a different description. The groups run
	 * in order: streak and game-count awards 0 to 10, word streaks 11 to 17, two-player awards 18
	 * to 21, General-level percentages 24 to 27, level unlocks 28 to 30, per-level percentages 32
	 * to 43, and a second General percentage set 45 to 48.
	 */
	static final String[] names =
	{ "¡Completaste el primer juego!", "¡Tu primer \"SB\"!", "Sobresaliente", "Buenas notas", "Notas regulares", "Calabazano", "Fan", "Jugador serio",
			"Jugador curioso", "Acceso al % de récords", "Números grandes", "3 palabras seguidas", "5 palabras seguidas", "8 palabras seguidas", "12 palabras seguidas", "20 palabras seguidas",
			"30 palabras seguidas", "40 palabras seguidas", "Fan de juego para dos", "Sobresalientes", "Buenas notas", "Chicos listos", "Cinco \"SB\" seguidos", "Tres \"SB\" seguidos",
			"General-el 25%", "General- el 50%", "General-el 75%", "General-el 90%", "¡Abierto el nivel \"Estudiante\"!", "¡Abierto el nivel \"Catedrático\"!",
			"¡Abierto el nivel \"Palabras del triunfador\"!", "Cinco \"SB\" seguidos", "Alumno-el 25%", "Alumno-el 50%", "Alumno-el 75%", "Alumno-el 90%", "Estudiante-el 25%",
			"Estudiante-el 50%", "Estudiante-el 75%", "Estudiante-el 90%", "Catedrático-el 25%", "Catedrático-el 50%", "Catedrático-el 75%", "Catedrático-el 90%",
			"¡Palabras del triunfador con un SB!", "General(2)-el 25%", "General(2)- el 50%", "General(2)-el 75%", "General(2)-el 90%" };

	/**
	 * Descriptions, index-aligned with names. For example, names[9], "Acceso al % de récords",
	 * pairs with desc[9], which says eight completed games unlock the percentage view of the
	 * records. Any insertion or removal must be made at the same index in both arrays, or every
	 * later title would show the wrong description. Entries 28 and 29 share one text although
	 * their titles name different unlocked levels.
	 */
	static final String[] desc =
	{ "¡Enhorabuena, completaste tu primer juego!", "¡Te felicitamos con tu primer \"SB\"!", "Nivel General: ¡sacaste un \"SB\" cinco veces seguidas!",
			"Nivel General: 6 juegos seguidos solo sacas \"SB\" y \"NT\" ¡es un buen resultado!", "Nivel General: cinco juegos seguidos vas sacando solo \"SF\" ¡hay algo que tienes que mejorar!",
			"Nivel General: cinco juegos seguidos vas sacando solo \"SP\" ¡hay algo que tienes que mejorar!", "¡Completaste más de 20 juegos!", "¡Completaste 100 juegos!",
			"¡Completaste 50 juegos!", "Comletaste 8 juegos ¡ahora tienes acceso al % de los récords!", "¡Has puesto correctamente 1000 palabras!",
			"Nivel General: has puesto correctamente 3 palabras seguidas ¡empiezas bien!", "Nivel General: has puesto correctamente 5 palabras seguidas ¡tienes suerte!",
			"Nivel General: has puesto correctamente 8 palabras seguidas ¡a ver si puedes más!", "Nivel General: has puesto correctamente 12 palabras seguidas ¡seguro que puedes más!",
			"Nivel General: has puesto correctamente 20 palabras seguidas ¡enhorabuena!", "Nivel General: has puesto correctamente 30 palabras seguidas ¡a por lo más difícil!",
			"Nivel General: has puesto correctamente 40 palabras seguidas ¡casi eres el único!", "¡Habéis completado 20 juegos!",
			"¡Los dos sacasteis un \"SB\" en el juego para dos!", "En el juego para dos sacasteis un \"SB\" cinco veces seguidas",
			"En el juego para dos sacasteis un \"SB\" tres veces seguidas", "Nivel General: sacaste un \"SB\" cinco veces seguidas",
			"Nivel General: sacaste un \"SB\" tres veces seguidas", "Nivel General: completaste el 25% de todas las palabras",
			"Nivel General: completaste el 50% de todas las palabras", "Nivel General: completaste el 75% de todas las palabras",
			"Nivel General: completaste el 90% de todas las palabras ¡un gran éxito!", "En el nivel previo saque un NT o un SB",
			"En el nivel previo saque un NT o un SB", "Un bono exclusivo para los que superaron todos los niveles",
			"En el nivel \"Catedrático\" obtuvo un SB cinco veces seguidas", "Ha contestado correctamente el 25% del vocabulario de \"Alumno\"",
			"Ha contestado correctamente el 50% del vocabulario de \"Alumno\"", "Ha contestado correctamente el 75% del vocabulario de \"Alumno\"",
			"Ha contestado correctamente el 90% del vocabulario de \"Alumno\"", "Ha contestado correctamente el 25% del vocabulario de \"Estudiante\"",
			"Ha contestado correctamente el 50% del vocabulario de \"Estudiante\"", "Ha contestado correctamente el 75% del vocabulario de \"Estudiante\"",
			"Ha contestado correctamente el 90% del vocabulario de \"Estudiante\"", "Ha contestado correctamente el 25% del vocabulario de \"Catedrático\"",
			"Ha contestado correctamente el 50% del vocabulario de \"Catedrático\"", "Ha contestado correctamente el 75% del vocabulario de \"Catedrático\"",
			"Ha contestado correctamente el 90% del vocabulario de \"Catedrático\"",
			"Sacó un SB en el nivel exclusivo \"Palabras del triunfador\"",
			"Nivel General: completaste el 25% de todas las palabras +Palabras adicionales 1",
			"Nivel General: completaste el 50% de todas las palabras +Palabras adicionales 1",
			"Nivel General: completaste el 75% de todas las palabras +Palabras adicionales 1",
			"Nivel General: completaste el 90% de todas las palabras +Palabras adicionales 1 ¡un gran éxito!" };

}
